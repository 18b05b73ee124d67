// The cases of ActionRunner's switch that were moved out of it, as they stood: 0, 2, 4, 6, 7, default.
// No caller passes them (callers pass 1, 3, 5, 8): they name classes or members standing nowhere (screens.shop.ProductListScreen for a landing block, OrderDetailsViewModel.rootState, ReturnMapItem.ValidatePostalCodeAction, a ProductButtonModel taken for a product, StepSummary.config/basket), and kind 7 is a Ktor callback R8 merged into the class (WebSocketExtensionsConfig.b).
// They go back into ActionRunner once what they name exists. Left out of the build (left-out.txt).
package app.screens;

import app.account.OrderDetailsViewModel;
import app.ui.ActionCallback;
import app.cms.blocks.CmsBlock;
import app.cms.blocks.NavigationTarget;
import app.components.CheckBoxFactory;
import app.components.CheckBoxHolder;
import app.components.ProductButtonModel;
import app.components.WishListLaunchCoroutine;
import app.factory.ServiceLocator;
import app.pager.CoroutineLauncher;
import shop.MinimalProduct;
import app.returns2.ReturnMapItem;
import app.returns2.ReturnMapItem.ValidatePostalCodeAction;
import app.state2.ConfState;
import app.state2.RootState;
import app.ui.binding.BindingTarget;
import app.wishlist.WishListPresenter;
import app.wishlist.WishListRepository;
import checkout2.Basket;
import checkout2.PackagingViewModel;
import checkout2.StepSummary;
import com.misavo.models.OrderDetail;
import com.misavo.models.cart.Packaging;
import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.returns.ReturnableAddress;
import com.misavo.models.shop.ProductWithDataInterface;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import screens.shop.ProductDetailViewModel;
import screens.shop.ProductListScreen;

final class ActionRunnerMovedKinds {
    final Object movedKinds() {
        switch (kind) {
            case 0: {
                // With no conf state no screen is pushed, and the action still returns normally.
                ConfState config = ((RootState) ServiceLocator.getRootState()).getConfState();
                if (config != null) {
                    CmsBlock.CollectionBlock.LandingBlock block = (CmsBlock.CollectionBlock.LandingBlock) argument;
                    ProductListScreen screen = new ProductListScreen(config, block.title, null, null, null, block, 60);
                    ((ProductScreenModel) target).pushScreen(screen);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OrderDetail.MultiProductItem item = (OrderDetail.MultiProductItem) target;
                String url = item.productUrl;
                // Items without a product URL are ignored. The URL fills both leading
                // MinimalProduct fields and the label fills the third.
                if (url != null) {
                    OrderDetailsViewModel viewModel = (OrderDetailsViewModel) argument;
                    ConfState c = viewModel.rootState.getConfState();
                    String id = item.label;
                    MinimalProduct p = new MinimalProduct(url, url, id);
                    viewModel.pushScreen(new ProductDetailViewModel(c, p, null, null, 60));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ReturnMapItem item = (ReturnMapItem) target;
                String postalCode = item.postalCodeInput.value;
                // Validation starts only when the input holds a value, and it reports progress
                // through the item's progressState.
                if (postalCode != null) {
                    ValidatePostalCodeAction action = new ValidatePostalCodeAction(item, (ReturnableAddress) argument, postalCode, null);
                    CoroutineLauncher.launchWithProgress(item, null, null, false, null, null, item.progressState, action, 31);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ProductWithDataInterface currentProduct = (ProductWithDataInterface) argument;
                ProductButtonModel model = (ProductButtonModel) target;
                // Hands the current product to a wish-list coroutine started through
                // CoroutineLauncher.
                CoroutineLauncher.launch(model, null, null, new WishListLaunchCoroutine(model, currentProduct, null), 15);
                return Unit.INSTANCE;
            }
            case 7: {
                // This is the only branch that returns the call's own result instead of Unit.INSTANCE.
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) target, (Function1) argument);
            }
            // Reached by every kind not listed above, including negatives and values above 8.
            default: {
                StepSummary screen = (StepSummary) target;
                screen.pushScreen(new PackagingViewModel(null, screen.config, screen.basket, (Packaging) argument));
                return Unit.INSTANCE;
            }
        }
    }
}
