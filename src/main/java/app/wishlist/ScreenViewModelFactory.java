/*
 * Generic holder that hands its four constructor arguments, including a Fragment and a value of
 * type B, straight to BindingHolder, adding nothing.
 */
package app.wishlist;

import app.pager.BaseItem;
import app.pager.BindingHolder;
import app.pager.HostActivity;

public final class ScreenViewModelFactory<B> extends BindingHolder<B> {

    public ScreenViewModelFactory(
            BaseItem framework,
            HostActivity singleton,
            androidx.fragment.app.Fragment lifecycleCoroutine,
            B platformModule
    ) {
        super(framework, singleton, lifecycleCoroutine, platformModule);
    }
}
