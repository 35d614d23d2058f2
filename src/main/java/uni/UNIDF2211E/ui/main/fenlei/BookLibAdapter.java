/*
 * Feeds a FragmentPagerAdapter from a fragment list and a titles array, both supplied by the
 * caller; page i is fragments.get(i) titled titles[i].
 */
package uni.UNIDF2211E.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BookLibAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;


    public BookLibAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list only; titles does not affect it.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a later page throws
        // ArrayIndexOutOfBoundsException here.
        return titles[position];
    }

}
