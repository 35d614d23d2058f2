/*
 * Drives a banner that mixes image slides with slides that host a prebuilt View, choosing the kind
 * for each item from BannerBean.getItemType. getItemViewType first turns the banner's looping
 * position into the real data index and then reads the type. onCreateHolder makes an ImageHolder
 * over banner_image for type 0 and an AdViewHolder over banner_ad for any other type, and
 * onBindView fills each holder to match.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.flutter_utilapp.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import uni.UNIDF2211E.data.bean.BannerBean;
import uni.UNIDF2211E.ui.holder.AdViewHolder;
import uni.UNIDF2211E.ui.holder.ImageHolder;

/**
 * 数据的适配adapter。
 */
public class ImageAdapter extends BannerAdapter {

    @Override
    public final int getItemViewType(int position) {
        return ((BannerBean) getData(getRealPosition(position))).getItemType();
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType==0){
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }else  {
            return new AdViewHolder(BannerUtils.getView(parent, R.layout.banner_ad));
        }
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {

        RecyclerView.ViewHolder viewHolder=(RecyclerView.ViewHolder) holder;
        BannerBean bean=(BannerBean) data;
        // The branch tests the holder's own view type, which came from getItemViewType when the
        // holder was created, so the casts below match what onCreateHolder built.
        if (viewHolder.getItemViewType()==0){
            ImageHolder imageHolder=(ImageHolder)viewHolder;
            // The remote cover is used when present; the local cover is loaded only when getCover
            // returns null.
            Glide.with(viewHolder.itemView).load(bean.getCover()==null?bean.getLocalCover():bean.getCover()).into(imageHolder.cover);
        }else {
            AdViewHolder adViewHolder=(AdViewHolder) viewHolder;
            // An Android View can have only one parent, so the prebuilt view is added only while
            // it is detached; adding it a second time would throw IllegalStateException.
            if (bean.getView().getParent()==null){
                adViewHolder.adContainer.addView(bean.getView());
            }

        }



    }

    protected ImageAdapter() {
        super(null);
    }
}
