/*
 * Holds the cover image and title views of a RecyclerView book item. The constructor rounds the
 * cover's corners and gives the title a font loaded from the app's assets.
 */
package uni.UNIDF2211E.ui.holder;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NiceImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
        public Typeface typeface;
        public NiceImageView cover;
        public TextView title;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            AssetManager mgr = itemView.getContext().getAssets();//得到AssetManager
            // The font is loaded again in every holder's constructor, so each newly created holder
            // reads the asset file, while recycled holders reuse theirs.
            typeface = Typeface.createFromAsset(mgr, "font/bannerTitle.TTF");//根据路径得到Typeface
            cover = itemView.findViewById(R.id.ivThumb);//封面
            cover.setCornerRadius(5);
            title = itemView.findViewById(R.id.tvBookTitle);//标题
            title.setTypeface(typeface);
        }
    }
