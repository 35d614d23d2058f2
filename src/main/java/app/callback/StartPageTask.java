/*
 * For kind 2 it reads the start page from the intent that launched the screen, jumps there without
 * animation and then marks that page as selected on the screen. Other kinds do nothing.
 */
package app.callback;

import androidx.viewpager.widget.ViewPager;

import uni.UNIDF2211E.ui.main.MainActivity;

/** Runnable posted by the main screen; kind 2 selects the start page once the pager is set up. */
public final class StartPageTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                MainActivity mainActivity = (MainActivity) this.target;
                ViewPager viewPager = mainActivity.getBinding().mainContentView.tabVpMain;
                // The "page" extra picks the page; without it the pager stays where it is. The tab
                // highlight follows either way, since the page listener only sees changes.
                int pageIndex = mainActivity.getIntent().getIntExtra("page", -1);
                if (pageIndex >= 0) {
                    // Passing false skips the scroll animation; for example, page 2 shows the
                    // third tab at once.
                    viewPager.setCurrentItem(pageIndex, false);
                }
                // The pager is read back instead of reusing pageIndex. That way a -1 extra, or an
                // index the pager clamps into range, still passes a real page.
                mainActivity.selectPage(viewPager.getCurrentItem());
                return;
            }
        }
    }

    public StartPageTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
