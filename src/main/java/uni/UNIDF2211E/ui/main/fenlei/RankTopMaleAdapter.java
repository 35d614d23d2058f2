/*
 * Fills a list of category tiles from CategoryListBean.MaleBean entries, inflating one
 * item_rank_top view per entry. Each bind reads the stored gender preference from AppPreferences.
 * That preference picks which of two title views is shown, which background family is used, and
 * which table of cover drawables the entry's name is matched against. Tiles alternate between two
 * background styles in a pattern that repeats every four positions. A click on a tile goes to a
 * WebBook built from this adapter and the bound position, and a listener can be stored through
 * setOnClick.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.List;

import app.util.AppPreferences;

import listeners.WebBook;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * The adapter is declared as a raw RecyclerView.Adapter, so onBindViewHolder casts each holder
 * back to CategoryViewHolder, which works because onCreateViewHolder only ever creates that type.
 */
public class RankTopMaleAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds the list passed to the constructor as given and reads it by position on every bind; it
     * must not be null, because getItemCount calls size() on it.
     */
    public List<CategoryListBean.MaleBean> maleBeans;
    public OnItemClickListener clickListener;

    /**
     * Takes a raw List and stores it unchecked, so every element must be a MaleBean or the reads
     * in onBindViewHolder fail with a ClassCastException.
     */
    public RankTopMaleAdapter(Context context, List maleBeans) {
        this.context = context;
        this.maleBeans = maleBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_top, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // Both title views receive the name, so switching between them later needs only a
        // visibility change.
        viewHolder.titleText.setText(maleBeans.get(position).name);
        viewHolder.femaleTitleText.setText(maleBeans.get(position).name);
        // Positions whose remainder by 4 is 0 or 3 show the decoration image and use the "1"
        // backgrounds, and the rest use the "2" backgrounds; positions 0 to 7 get styles 1, 2, 2,
        // 1, 1, 2, 2, 1.
        if (position % 4 == 0 || position % 4 == 3) {
            viewHolder.caoImage.setVisibility(View.VISIBLE);
            // A value of 1 selects the female look and any other value the male one; every branch
            // sets both visibilities and the background because a recycled holder still carries
            // the previous row's state.
            if (AppPreferences.getMaleLike(context) == 1) {
                viewHolder.titleText.setVisibility(View.GONE);
                viewHolder.femaleTitleText.setVisibility(View.VISIBLE);
                viewHolder.parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_female_1));
            } else {
                viewHolder.titleText.setVisibility(View.VISIBLE);
                viewHolder.femaleTitleText.setVisibility(View.GONE);
                viewHolder.parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_male_1));
            }
        } else {
            viewHolder.caoImage.setVisibility(View.GONE);
            if (AppPreferences.getMaleLike(context) == 1) {
                viewHolder.titleText.setVisibility(View.GONE);
                viewHolder.femaleTitleText.setVisibility(View.VISIBLE);
                viewHolder.parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_female_2));
            } else {
                viewHolder.titleText.setVisibility(View.VISIBLE);
                viewHolder.femaleTitleText.setVisibility(View.GONE);
                viewHolder.parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_male_2));

            }
        }
        // The preference is read again here to choose the cover table; a name that matches no case
        // leaves coverImage with whatever drawable it already had, which for a recycled holder is
        // the previous row's cover.
        if (AppPreferences.getMaleLike(context) == 1) { // female
            // Cases compare the exact name string; two names appear in both tables but map to
            // different drawables in each.
            switch (maleBeans.get(position).name) {
                case "同人":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.nv_tongren1));
                    break;
                case "古代言情":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.nv_guyan1));
                    break;
                case "现代言情":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.nv_xiandaiyanqing1));
                    break;
                case "玄幻奇幻":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.nv_xuanhuankehuan1));
                    break;
                case "武侠仙侠":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.nv_wuxiaxianxia1));
                    break;
                case "科幻":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.nv_kehuan1));
                    break;
                case "青春校园":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.nv_qingchunxiaoyuan1));
                    break;
            }
        } else { // male
            switch (maleBeans.get(position).name) {
                case "玄幻":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_xuanhuan1));
                    break;
                case "仙侠":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_xianxia1));
                    break;
                case "都市":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_dushi1));
                    break;
                case "职场":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_zhichang1));
                    break;
                case "军事":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_junshi1));
                    break;
                case "历史":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_lishi1));
                    break;
                case "游戏":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_youxi1));
                    break;
                case "体育":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_tiyu1));
                    break;
                case "科幻":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_kehuan1));
                    break;
                case "灵异":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_lingyi1));
                    break;
                case "轻小说":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_qingxiaoshuo1));
                    break;
                case "奇幻":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_qihuan1));
                    break;
                case "武侠":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_wuxia1));
                    break;
                case "同人":
                    viewHolder.coverImage.setImageDrawable(context.getDrawable(R.drawable.cv_tongren1));
                    break;
            }
        }
        // A new listener is created on each bind and captures the position as it was at bind time.
        viewHolder.parentLayout.setOnClickListener(new WebBook(this, position));
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so changes to the list must be paired with
        // a notify call.
        return maleBeans.size();
    }

    /**
     * Looks up the five views from item_rank_top once per holder, so binding does not repeat
     * findViewById.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout parentLayout;
        public TextView titleText;
        public TextView femaleTitleText;
        public ImageView caoImage;
        public NiceImageView coverImage;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_category);
            femaleTitleText = itemView.findViewById(R.id.tv_category_female);
            caoImage = itemView.findViewById(R.id.iv_cao);
            coverImage = itemView.findViewById(R.id.iv_cover);
            parentLayout = itemView.findViewById(R.id.fl_parent);
        }
    }

    /**
     * Only stores the listener in the public clickListener field; nothing in this class invokes
     * it.
     */
    public void setOnClick(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos, CategoryListBean.MaleBean bean);
    }
}
