/*
 * Declares a FragmentPagerAdapter whose constructor passes a null FragmentManager and whose
 * getCount, getItem and getPageTitle each throw NullPointerException through throw null.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class BookTypeAdapter extends FragmentPagerAdapter {

    protected BookTypeAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        throw null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }

}
