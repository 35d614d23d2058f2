/*
 * Glide request options subclass whose setters each return AppRequestOptions, so option chains
 * keep the app type. Nearly every override forwards to the superclass and casts the result; D uses
 * the helper B directly, and m sets a flag in place. AppRequestManager uses applyOptions to turn
 * any options object into this type before storing it as its defaults.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

import h1.h_2;

import q0.m_2;

import y0.l_2;

public final class AppRequestOptions extends h_2 {
    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a D(@NonNull m_2 transformation) {
        return (AppRequestOptions) B(transformation, true);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a E() {
        return (AppRequestOptions) super.E();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull h1.a<?> options) {
        // Merges the given options into this object through the superclass b and returns it typed,
        // so a new AppRequestOptions gets the other object's settings applied over its defaults.
        return (AppRequestOptions) super.b(options);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a b(@NonNull h1.a options) {
        // Does the same merge as applyOptions, but under the inherited name and return type, so
        // calls made through the base type also get the subclass back.
        return (AppRequestOptions) super.b(options);
    }

    @Override // h1.a
    @NonNull
    public final h1.a c() {
        return (AppRequestOptions) super.c();
    }

    @Override // h1.a
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to e_6, the superclass copy method, and casts the copy to this type.
        return (AppRequestOptions) super.e_6();
    }

    @Override // h1.a
    @CheckResult
    public final h1.a e_6() {
        return (AppRequestOptions) super.e_6();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a f(@NonNull Class cls) {
        return (AppRequestOptions) super.f(cls);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a g(@NonNull r0.m_2 diskCacheStrategy) {
        return (AppRequestOptions) super.g(diskCacheStrategy);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a h(@NonNull l_2 downsampleStrategy) {
        return (AppRequestOptions) super.h(downsampleStrategy);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a i(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.i(resourceId);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a j(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.j(drawable);
    }

    @Override // h1.a
    @NonNull
    public final h1.a m() {
        // Sets flag t on this instance and returns it without copying, so the options object the
        // caller holds is the one that changes.
        this.t = true;
        return this;
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a p() {
        return (AppRequestOptions) super.p();
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a r(int width, int height) {
        // Width and height are passed on as given; this override adds only the cast.
        return (AppRequestOptions) super.r(width, height);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a s(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.s(resourceId);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a t(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.t(drawable);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a u(@NonNull Priority priority) {
        return (AppRequestOptions) super.u(priority);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a w(@NonNull q0.h_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.w(option, value);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a x(@NonNull q0.f_2 key) {
        return (AppRequestOptions) super.x(key);
    }

    @Override // h1.a
    @CheckResult
    @NonNull
    public final h1.a y(boolean skip) {
        return (AppRequestOptions) super.y(true);
    }

}
