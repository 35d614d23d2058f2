package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * Glide's with/load/into under shortened names: c.c(context).g(activity).q(url).M(imageView)
 * loads the image at url into the view.
 */
public final class c {
    private RequestManager manager;
    private RequestBuilder<?> request;

    private c() {
    }

    public static c c(Context context) {
        return new c();
    }

    public c g(Activity activity) {
        manager = Glide.with(activity);
        return this;
    }

    public c q(String url) {
        request = manager.load(url);
        return this;
    }

    public void M(ImageView view) {
        request.into(view);
    }
}
