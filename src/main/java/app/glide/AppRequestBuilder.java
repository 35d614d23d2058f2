/*
 * Gives the app a Glide request builder whose configuration and load methods each return an
 * AppRequestBuilder, so a chain of calls keeps this type instead of falling back to the generic
 * RequestBuilder. Every override hands the work to the superclass or to a protected helper there,
 * then casts the result. The casts rely on the superclass returning either this object or a copy
 * made by clone, which keeps the runtime class. Instances come from AppRequestManager.as, which is
 * how requests from that manager end up with this type.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import h1.g_2;

import java.io.File;

import q0.h_2;

import y0.l_2;

public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * Passes all four arguments straight to RequestBuilder; AppRequestManager.as supplies its own
     * glide and context fields and itself as requestManager.
     */
    public AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a D(@NonNull q0.m_2 transformation) {
        // Goes through the protected helper B rather than super.D, then casts so the chain stays
        // typed as this subclass.
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a E() {
        return (AppRequestBuilder) super.E();
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder F(@Nullable g_2 listener) {
        return (AppRequestBuilder) super.F(listener);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a C(@NonNull q0.m_2[] transformations) {
        return (AppRequestBuilder) super.C(transformations);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder G_2(@NonNull h1.a options) {
        return (AppRequestBuilder) super.G_2(options);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder N(@Nullable g_2 listener) {
        return (AppRequestBuilder) super.N(listener);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.load(drawable);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Uri uri) {
        // Uri, File, Object and String models all use the shared loadGeneric helper, while the
        // Drawable and byte[] overloads go through the matching superclass methods.
        return (AppRequestBuilder) loadGeneric(uri);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable File file) {
        return (AppRequestBuilder) loadGeneric(file);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Object model) {
        return (AppRequestBuilder) loadGeneric(model);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable String string) {
        return (AppRequestBuilder) loadGeneric(string);
    }

    @Override // com.bumptech.glide.RequestBuilder
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable byte[] bytes) {
        return (AppRequestBuilder) super.load(bytes);
    }

    @Override // com.bumptech.glide.RequestBuilder, h1.a
    @CheckResult
    public final AppRequestBuilder<TranscodeType> clone() {
        // Narrows clone to AppRequestBuilder<TranscodeType>, so callers get a typed copy without
        // casting; the cast holds because a cloned object keeps the runtime class of the original.
        return (AppRequestBuilder) super.clone();
    }

    @Override // com.bumptech.glide.RequestBuilder, h1.a
    @CheckResult
    @NonNull
    public final h1.a b(@NonNull h1.a options) {
        return (AppRequestBuilder) super.G_2(options);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a d() {
        return (AppRequestBuilder) super.d();
    }

    @Override // com.bumptech.glide.RequestBuilder, h1.a
    @CheckResult
    public final h1.a e_6() {
        // Copying through e_6 is routed to clone above, so both ways of copying give the same
        // typed result.
        return clone();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a f(@NonNull Class cls) {
        return (AppRequestBuilder) super.f(cls);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a g(@NonNull r0.m_2 diskCacheStrategy) {
        return (AppRequestBuilder) super.g(diskCacheStrategy);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a h(@NonNull l_2 downsampleStrategy) {
        return (AppRequestBuilder) super.h(downsampleStrategy);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a i(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.i(resourceId);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a j(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.j(drawable);
    }

    @Override // h1.a
    @NonNull
    public final h1.a m() {
        // Sets the flag t on this object directly and returns the same instance, not a copy, so it
        // changes the builder it is called on.
        this.t = true;
        return this;
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a p() {
        return (AppRequestBuilder) super.p();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a r(int width, int height) {
        // Width and height pass through unchanged; this override adds only the cast.
        return (AppRequestBuilder) super.r(width, height);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a s(@DrawableRes int resourceId) {
        return (AppRequestBuilder) super.s(resourceId);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a t(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.t(drawable);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a u(@NonNull Priority priority) {
        return (AppRequestBuilder) super.u(priority);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a w(@NonNull h_2 option, @NonNull Object value) {
        // Option and value are forwarded as a pair; nothing here checks the value's type against
        // the option.
        return (AppRequestBuilder) super.w(option, value);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a x(@NonNull q0.f_2 key) {
        return (AppRequestBuilder) super.x(key);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a y(boolean skip) {
        return (AppRequestBuilder) super.y(true);
    }
}
