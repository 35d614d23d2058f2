/*
 * A banner adapter that inflates item_sex pages into SexViewHolder, whose constructor finds seven
 * views by id: four text fields, a cover, and a row container among them. Binding casts the page
 * data to CustomBookBean and passes its image to AnalyticsUtils.load. setOnClick stores an
 * OnSexClickListener in clickListener.
 */
package uni.UNIDF2211E.ui.adapter;

import analytics.AnalyticsUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;
import com.youth.banner.adapter.BannerAdapter;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class SexAdapter extends BannerAdapter {

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the page layout params suited to
        // the banner's container, while leaving the attaching to the banner.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sex, parent, false);
        SexViewHolder viewHolder = new SexViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        // Both casts assume the banner holds CustomBookBean items and that each holder came from
        // onCreateHolder; any other data type would throw ClassCastException.
        SexViewHolder viewHolder = (SexViewHolder)holder;
        CustomBookBean bean = (CustomBookBean)data;

        AnalyticsUtils.load(null, bean.getImg());
        throw null;
    }
    public OnSexClickListener clickListener;

    protected SexAdapter() {
        super(null);
    }
    public interface OnSexClickListener {


    }
    public void setOnClick(OnSexClickListener listener) {
        clickListener = listener;
    }
    /**
     * The seven views, from tv_good_title to ll_parent, are found as constructor locals; the
     * holder keeps only itemView.
     */
    public final class SexViewHolder extends RecyclerView.ViewHolder {


        public SexViewHolder(View view) {
            super(view);
            TextView title = (TextView)view.findViewById(R.id.tv_good_title);
            TextView tuijian = view.findViewById(R.id.tv_tuijian);
            TextView liyou = view.findViewById(R.id.tv_liyou);
            NiceImageView cover = (NiceImageView) view.findViewById(R.id.iv_good_cover);
            TextView author = view.findViewById(R.id.tv_good_author);
            TextView desc = view.findViewById(R.id.tv_good_desc);
            LinearLayout parent = (LinearLayout)view.findViewById(R.id.ll_parent);
        }

    }
}
