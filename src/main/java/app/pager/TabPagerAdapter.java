/*
 * Feeds a ViewPager2 through FragmentStateAdapter. The page count is the size of items, and each
 * page's fragment receives only the view key of its screen in its arguments, not the screen
 * object.
 */
package app.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import app.livedata2.DestroyableLifecycle;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2: one {@link FragmentScreen} per screen of {@link #items}.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final List<BaseScreen3<?>> items;

    public TabPagerAdapter(List<? extends BaseScreen3<?>> items, FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
        // The unchecked cast shares the caller's list without copying it, so later changes to that
        // list show up in getItemCount and createFragment.
        this.items = (List<BaseScreen3<?>>) (List) items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        FragmentScreen fragment = new FragmentScreen();
        Bundle args = new Bundle();
        // Example: position 2 stores items.get(2).getViewKey() as a long under ARG_VIEW_KEY; a
        // position outside items throws from get.
        args.putLong(FragmentScreen.ARG_VIEW_KEY, this.items.get(position).getViewKey());
        fragment.setArguments(args);
        return fragment;
    }
}
