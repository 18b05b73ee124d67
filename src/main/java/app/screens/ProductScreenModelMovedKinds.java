// The statement of ProductScreenModel's constructor that was moved out of it, as it stood: the shop view's scroll handler.
// Its view is HomeScreen (UiFactory.createShopView = createHomeScreen), which takes no scroll handler (it keeps its list's
// position itself); app.pager.ScrollableView and app.scroll.ScrollHandler (kind 1) stand nowhere. Left out of the build (left-out.txt).
package app.screens;

import app.pager.ScrollableView;
import app.scroll.ScrollHandler;

final class ProductScreenModelMovedKinds {
    // In ProductScreenModel(), right after `addProductToCart = factory.createShopView(...)`:
    void constructor() {
        ((ScrollableView) addProductToCart).setScrollHandler(new ScrollHandler(1, this));
    }
}
