/*
 * Runs one UI action chosen by the kind fixed at construction, casting the untyped target and
 * argument to the types that kind expects, and returns Unit. Kind 1 opens a ProductList screen on
 * a HomeScreen2 from the argument's title and path, but only when the root state holds a
 * ConfState. Kind 3 passes a wish-list product's key to the presenter's view to share. Kind 5
 * drives a check box and its bound toggle. Kind 8 removes a cart item from a Basket. Any other
 * kind throws IllegalArgumentException.
 */
package app.screens;

import app.ui.ActionCallback;
import app.cms.blocks.NavigationTarget;
import app.components.CheckBoxFactory;
import app.components.CheckBoxHolder;
import app.factory.ServiceLocator;
import app.state2.ConfState;
import app.state2.RootState;
import app.ui.binding.BindingTarget;
import app.wishlist.WishListPresenter;
import app.wishlist.WishListRepository;
import checkout2.Basket;
import com.misavo.models.cart.ProductCartItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import screens.shop.ProductList;

/** Runs one of several UI actions, selected by {@code kind}, on a target with an argument. */
public final class ActionRunner implements Function0<Unit> {
    /**
     * Picks the branch of invoke: only 1, 3, 5 and 8 are handled, and every other value, 0
     * included, throws.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        // A target or argument of the wrong type for the kind fails with ClassCastException at its
        // cast, before any work is done.
        switch (kind) {
            case 1: {
                ConfState config = ((RootState) ServiceLocator.getRootState()).getConfState();
                // With no configuration loaded, kind 1 pushes nothing and still returns Unit.
                if (config != null) {
                    NavigationTarget.ProductList destination = (NavigationTarget.ProductList) argument;
                    ProductList screen = new ProductList(config, destination.getTitle(), null, destination.getPath(), null, false, null);
                    ((HomeScreen2) target).pushScreen(screen);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final WishListPresenter presenter = (WishListPresenter) target;
                WishListRepository.ProductInPage productInPage = (WishListRepository.ProductInPage) argument;
                // The row's share: the product's link (its key in the wish list) goes to the page's share sheet.
                String key = presenter.getRepository().getProductKey(productInPage.product);
                presenter.wishListView.shareLink(key);
                return Unit.INSTANCE;
            }
            case 5: {
                CheckBoxHolder holder = (CheckBoxHolder) target;
                CheckBoxFactory state = holder.checkBox;
                // The callback runs only when the box goes from unchecked to checked; tapping a
                // box that is already checked skips the callback and only sets the binding's
                // toggle back to checked.
                if (!state.isChecked()) {
                    state.setChecked(true);
                    ((ActionCallback) argument).invoke();
                }
                else {
                    ((BindingTarget) holder.binding).toggle.setChecked(true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((Basket) target).removeItem((ProductCartItem) argument);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActionRunner kind " + kind + " (cases 0, 2, 4, 6, 7, default moved aside: ActionRunnerMovedKinds.java)");
        }
    }
}
