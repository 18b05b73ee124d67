/*
 * Passes its item, host activity, fragment and extra object straight to BindingHolder and adds
 * nothing of its own.
 */
package app.pager;

public final class ScreenPagerAdapter extends BindingHolder {

    public ScreenPagerAdapter(BaseItem baseItem, HostActivity hostActivity, androidx.fragment.app.Fragment fragmentHost, Object obj) {
        super(baseItem, hostActivity, fragmentHost, obj);
    }
}
