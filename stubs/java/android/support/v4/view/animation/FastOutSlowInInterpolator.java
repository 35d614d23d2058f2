// Stand-in for the old support library's FastOutSlowInInterpolator, which the served
// refresh-header-material 2.0.5 (built before AndroidX, with no AndroidX release) still uses: the
// AndroidX interpolator under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
