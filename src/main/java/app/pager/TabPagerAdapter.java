package app.pager;

import androidx.fragment.app.FragmentManager;

import app.livedata2.DestroyableLifecycle;

import java.util.List;

public final class TabPagerAdapter extends W0.a_2 {

    public final List<BaseScreen3<?>> items;

    public TabPagerAdapter(List<? extends BaseScreen3<?>> items, FragmentManager manager, DestroyableLifecycle lifecycle) {
        super(manager, lifecycle);
        // The unchecked cast only widens the element type. The list passed in is kept, not copied.
        this.items = (List<BaseScreen3<?>>) (List) items;
    }

    @Override
    public final int d() {
        // The page count always follows the current list size.
        return this.items.size();
    }
}
