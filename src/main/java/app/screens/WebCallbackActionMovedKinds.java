// The cases of WebCallbackAction's switch that were moved out of it, as they stood: 2, 3, 4, 5, 6, 8, 10, default (s6, java: case 8, the sale category row's tap of screens.shop.SaleCategoryItem, which SaleCategoriesScreen builds for a category's sub-categories (s11: the backend replacement's sale menu has none); it names app.navigation.NavigationRequest and app.product.NavigationItem, standing nowhere; s6: case 2, the stock alert row's delete, stands again in WebCallbackAction in this version's form: WishListRepository2.ProductInPage, UpdateCoroutine(screen, item)).
// No caller passes them (callers pass 0, 1, 7, 8, 9), and they name classes or members standing nowhere (app.stockalerts.StockAlertsState, the returns coroutines BuildDhlReturnCoroutine/LoadReturnsCoroutine, ReturnDetailResetTask and AddCreditCoroutine in another form, ProductAction, RevertDeleteViewModel.close).
// They go back into WebCallbackAction once what they name exists. Left out of the build (left-out.txt).
package app.screens;

import app.account.AddressesScreen;
import app.ui.AlertPresenter;
import app.pager.CoroutineLauncher;
import checkout2.AddCreditCoroutine;
import checkout2.PromoCodesViewModel;
import app.components.ProductButtonModel;
import app.components.WishListToggleRemoveCoroutine;
import app.factory.ServiceLocator;
import app.dialogs.ConfirmDialogs;
import app.feed.DispatchFunction;
import app.navigation.NavigationRequest;
import app.cms.blocks.NavigationTarget;
import app.product.NavigationItem;
import app.product.ProductAction;
import app.returns2.ReturnDetailModel;
import app.returns2.ReturnDetailResetTask;
import app.basket.RevertDeleteViewModel;
import app.wishlist.StockAlertsScreen;
import app.stockalerts.StockAlertsState;
import app.wishlist.UpdateCoroutine;
import com.misavo.models.cart.Credit;
import com.misavo.models.delivery.AddressData;
import com.misavo.models.returns.Return;
import com.misavo.models.shop.ProductWithDataInterface;
import com.misavo.screens.account.returns.BuildDhlReturnCoroutine;
import com.misavo.screens.account.returns.LoadReturnsCoroutine;
import com.misavo.screens.account.returns.NewReturn;
import com.misavo.screens.account.returns.NewReturnModel;
import com.misavo.screens.account.returns.ReturnsScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class WebCallbackActionMovedKinds {
    final Object movedKinds() {
        switch (this.caseId) {
            case 2:
                StockAlertsState.Item item = (StockAlertsState.Item) this.argument;
                StockAlertsScreen stockAlertsScreen = (StockAlertsScreen) this.receiver;
                // Most cases start the work as a coroutine on the receiver's scope instead of
                // running it on the calling thread.
                CoroutineLauncher.launch(stockAlertsScreen, null, null, new UpdateCoroutine(stockAlertsScreen, item, null), 15);
                return Unit.INSTANCE;
            case 3:
                NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState pickupState = (NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState.ReturnPickupState) this.argument;
                NewReturnModel newReturnModel = (NewReturnModel) this.receiver;
                CoroutineLauncher.launch(newReturnModel, null, null, new BuildDhlReturnCoroutine(newReturnModel, pickupState, null), 15);
                return Unit.INSTANCE;
            case 4:
                ReturnsScreenViewModel returnsScreenViewModel = (ReturnsScreenViewModel) this.receiver;
                CoroutineLauncher.launch(returnsScreenViewModel, null, null, new LoadReturnsCoroutine(returnsScreenViewModel, (Return) this.argument, null), 15);
                return Unit.INSTANCE;
            case 5:
                Return ret = (Return) this.argument;
                ((ScreenActionHandler) this.receiver).invoke(ret.id);
                return Unit.INSTANCE;
            case 6:
                ReturnDetailModel returnDetailModel = (ReturnDetailModel) this.receiver;
                CoroutineLauncher.launch(returnDetailModel, null, null, new ReturnDetailResetTask(returnDetailModel, (Return) this.argument, null), 15);
                return Unit.INSTANCE;
            case 8:
                // The navigation item is unwrapped so the dispatcher only receives its request.
                NavigationRequest request = ((NavigationItem) this.argument).request;
                ((DispatchFunction) this.receiver).invoke(request);
                return Unit.INSTANCE;
            case 10:
                PromoCodesViewModel promoCodesViewModel = (PromoCodesViewModel) this.receiver;
                CoroutineLauncher.launch(promoCodesViewModel, null, null, new AddCreditCoroutine(promoCodesViewModel, (Credit) this.argument, null), 15);
                return Unit.INSTANCE;
            // Any caseId above 10 lands here: the receiver runs first, then the view model is
            // closed.
            default:
                ((ProductAction) this.receiver).invoke();
                ((RevertDeleteViewModel) this.argument).close();
                return Unit.INSTANCE;
        }
    }
}
