/*
 * Fills banner slides from a list of CustomBookBean, one banner_view page per book, showing the
 * book image and its title. Every slide uses the same ImageHolder whatever its view type, and the
 * list given to the constructor is passed straight to BannerAdapter.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.flutter_utilapp.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.ui.holder.ImageHolder;

public class ImageCustomAdapter extends BannerAdapter {
    public ImageCustomAdapter(List list) {
        super(list);
    }
    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_view));
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
        CustomBookBean bean = (CustomBookBean) data;
        ImageHolder imageHolder = (ImageHolder) viewHolder;
        // Tying Glide to the slide's itemView makes the load follow that view's lifecycle.
        Glide.with(viewHolder.itemView)
                .load(bean.getImg())
                .into(imageHolder.cover);
        imageHolder.title.setText(bean.getTitle());
    }
}
