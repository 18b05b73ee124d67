/*
 * Single Function0 that dispatches on caseId to one of several UI callbacks, casting receiver and
 * argument to the types that case expects. Case 0 opens an external target, case 1 asks to confirm
 * an address action, case 2 deletes a stock alert, case 7 launches a wish-list toggle coroutine,
 * and case 9 opens an e-card message alert on the basket. Any other caseId throws
 * IllegalArgumentException. A receiver or argument of the wrong type throws ClassCastException.
 */
package app.screens;

import app.account.AddressesScreen;
import app.ui.AlertPresenter;
import app.ui.AlertVC;
import app.pager.CoroutineLauncher;
import checkout2.Basket;
import checkout2.BasketItemAction;
import app.components.ProductButtonModel;
import app.components.WishListToggleRemoveCoroutine;
import app.factory.ServiceLocator;
import app.dialogs.ConfirmDialogs;
import app.feed.DispatchFunction;
import app.cms.blocks.NavigationTarget;
import app.gallery.StringResources;
import app.wishlist.StockAlertsScreen;
import app.wishlist.WishListRepository2;

import com.misavo.models.cart.EcardProperty;
import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.delivery.AddressData;
import com.misavo.models.shop.ProductWithDataInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebCallbackAction implements Function0<Unit> {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public WebCallbackAction(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseId) {
            // The target's URL is made absolute before the home screen's proxy opens it.
            case 0:
                ((HomeScreen2) this.receiver).getProxy().openUrl(SiteUrlsKt.toAbsoluteUrl(((NavigationTarget.External) this.argument).getUrl()));
                return Unit.INSTANCE;
            case 1:
                AddressesScreen addressesScreen = (AddressesScreen) this.receiver;
                AlertPresenter footer = addressesScreen.getAlertPresenter();
                String confirmText = ServiceLocator.getStrings().getAddressConfirmText();
                AddressData addressData = (AddressData) this.argument;
                // The address action is not run here. It is handed to the confirm dialog as an
                // ActionInvoker of kind 1, holding the screen and the address.
                ConfirmDialogs.confirm(footer, confirmText, new ActionInvoker(1, addressesScreen, addressData));
                return Unit.INSTANCE;
            case 2:
                // A stock alert row's delete (StockAlertsScreen): the alert is removed on the page's scope.
                WebCallbackActionCalls.deleteStockAlert((StockAlertsScreen) this.receiver, (WishListRepository2.ProductInPage) this.argument);
                return Unit.INSTANCE;
            case 7:
                ProductButtonModel productButtonModel = (ProductButtonModel) this.receiver;
                // The removal runs in a coroutine launched on the button model itself, with the
                // product as its argument.
                CoroutineLauncher.launch(productButtonModel, null, null, new WishListToggleRemoveCoroutine(productButtonModel, (ProductWithDataInterface) this.argument, null), 15);
                return Unit.INSTANCE;
            case 9:
                // A basket e-card line's edit (Basket's WishlistItemPrimaryAction): its message in the basket's alert.
                Basket basket = (Basket) this.receiver;
                AlertPresenter alerts = basket.getMessageQueue();
                ProductCartItem productCartItem = (ProductCartItem) this.argument;
                EcardProperty ecardProperty = productCartItem.getEcardProperty();
                // The alert's input is prefilled with the line's current e-card message, or null
                // when the line has no e-card property.
                alerts.getAlertVC().setInputText(ecardProperty != null ? ecardProperty.getMessage() : null);
                StringResources strings = ServiceLocator.getStrings();
                String title = strings.getEcardAlertTitle();
                String confirmLabel = strings.getConfirmText();
                // The confirm button carries a BasketItemAction of kind 0 for this basket and
                // line, so the edit is applied from the alert, not here.
                BasketItemAction basketItemAction = new BasketItemAction(basket, productCartItem, 0);
                AlertVC.Button alertButton = new AlertVC.Button(confirmLabel, basketItemAction);
                AlertPresenter.Companion.showAlert(alerts, title, null, false, true, alertButton, null);
                return Unit.INSTANCE;
            default:
                // Every kind without a case above ends here, with its number in the message.
                throw new IllegalArgumentException("WebCallbackAction kind " + this.caseId + " (cases 3, 4, 5, 6, 8, 10, default moved aside: WebCallbackActionMovedKinds.java)");
        }
    }
}
