/*
 * Glide request manager for the app that makes every builder it hands out an AppRequestBuilder and
 * every default options object an AppRequestOptions. Builder creation is funnelled through as,
 * which constructs AppRequestBuilder directly. The other load and asDrawable overrides then cast
 * what the superclass or asDrawable returns, which holds because Glide builds its builders through
 * as.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import e1.j_2;
import e1.o_2;

import h1.h_2;

import java.io.File;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull j_2 lifecycle, @NonNull o_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override // com.bumptech.glide.RequestManager
    public final void u(@NonNull h_2 options) {
        // Options that are already the app subclass are stored as they are; any other options
        // object is first merged into a fresh AppRequestOptions via applyOptions, so the stored
        // defaults always have the subclass type.
        if (options instanceof AppRequestOptions) {
            super.u(options);
        } else {
            super.u(new AppRequestOptions().applyOptions(options));
        }
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder i() {
        return (AppRequestBuilder) super.i();
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.load(drawable);
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Uri uri) {
        // Goes through asDrawable, so the model is loaded into a Drawable request built by as
        // below.
        return (AppRequestBuilder) asDrawable().load(uri);
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable File file) {
        return (AppRequestBuilder) asDrawable().load(file);
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Object model) {
        return (AppRequestBuilder) asDrawable().load(model);
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable byte[] bytes) {
        return (AppRequestBuilder) asDrawable().load(bytes);
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override // com.bumptech.glide.RequestManager
    @CheckResult
    @NonNull
    public final RequestBuilder as(@NonNull Class cls) {
        // Builds the subclass directly, sharing this manager's glide and context with the new
        // builder; this is the one place in these files where an AppRequestBuilder is created.
        return new AppRequestBuilder<>(this.glide, this, cls, this.context);
    }
}
