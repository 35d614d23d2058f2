/*
 * Round image view with an oval ShapeDrawable background and an elevation derived from screen
 * density. It also reports its own animation start and end to an optional external
 * AnimationListener.
 */
package ui.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public final class CircleImageView extends ImageView {
    public Animation.AnimationListener animationListener;

    public int shadowRadius;

    public CircleImageView(Context context) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Scaled by density: at density 2.0, 3.5 * 2.0 gives 7 pixels, and the cast truncates, so
        // at density 2.75 the result 9.625 becomes 9.
        this.shadowRadius = (int) (3.5f * density);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // Elevation is 4 density units, e.g. 8 pixels at density 2.0.
        ViewCompat.setElevation(this, density * 4.0f);
        shapeDrawable.getPaint().setColor(-328966);
        ViewCompat.setBackground(this, shapeDrawable);
    }

    @Override // android.view.View
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener listener = this.animationListener;
        if (listener != null) {
            // The listener receives the view's current animation, which is null if none is set.
            listener.onAnimationEnd(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener listener = this.animationListener;
        if (listener != null) {
            listener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        // Only recolors the oval paint; if the background has been replaced by something other
        // than a ShapeDrawable, the call does nothing, and it never installs a plain color
        // background.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
