package app.serialization;

import app.pager.CoroutineLauncher;
import app.pager.DefaultScreenState;
import app.pager.ScopeResult;

import app.screens.MainScreen;
import app.screens.ScreenState;
import app.screens.SimpleWebView;

import app.account.AccountConnectedScreen;
import app.account.AccountFormViewModel;
import app.account.AccountRoute;
import app.account.AddressItem;
import app.account.MyInvitationsScreen;
import app.account.OwnerTaskRunnerAlt;
import app.account.PersonalInfosViewModel;
import app.dialogs.DialogLauncher;
import app.account.SeeBillTask;

import com.misavo.models.shop.CatalogFilter;
import com.misavo.models.shop.CatalogProducts;
import com.misavo.models.shop.Item;
import com.misavo.models.shop.Variant;
import com.misavo.screens.account.returns.ReturnsScreenViewModel;

import app.feed.VideoBlockItem2;

import screens.shop.CustomizeProductVM;
import screens.shop.FilterItem;
import screens.shop.FilterPresenter;
import screens.shop.FilterResultHandler;
import screens.shop.MediaVariantsController;
import screens.shop.ProductAlertViewModel;
import screens.shop.ProductDetailViewModel;
import screens.shop.ProductList;
import screens.shop.QuickShopItemState;
import screens.shop.ValidateArticleTask;
import screens.shop.VariantSelectHandler;

import app.customisation.CustomisationSection;

import checkout2.Basket;
import checkout2.GiftStep;
import checkout2.OrderConfirmationPresenter;
import checkout2.StepSummary;
import checkout2.ValidateGiftStepCoroutine;

import app.state2.ConfigState;
import app.state2.ConfState;
import app.state2.RootState;

import app.factory.ServiceLocator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several callbacks, selected by {@code kind}, on {@code target}.
 */
public final class CallbackTask implements Function0<Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 26 have named cases (those moved aside throw), and
     * any other value throws.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch chosen by kind, or invoke throws ClassCastException.
     */
    public final Object target;

    public CallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        // Every branch returns Unit.INSTANCE (0, 20 and 21, which returned their call's result, are
        // moved aside).
        switch (this.kind) {
            case 3:
                AccountFormViewModel accountFormViewModel = (AccountFormViewModel) this.target;
                accountFormViewModel.close(null);
                return Unit.INSTANCE;
            // The personal information page's account delete: confirmed on the page's alert (scope), then deleted
            // (OwnerTaskRunnerAlt 0). The alert's text is accountService.getPhoneNumber().
            case 7:
                PersonalInfosViewModel personalInfosViewModel = (PersonalInfosViewModel) this.target;
                personalInfosViewModel.getClass();
                String phoneNumber = ServiceLocator.accountService.getPhoneNumber();
                OwnerTaskRunnerAlt ownerTask = new OwnerTaskRunnerAlt(personalInfosViewModel, 0);
                // The dialog runs on the view model's own scope and starts with the account's
                // current phone number.
                DialogLauncher.show(personalInfosViewModel.scope, phoneNumber, ownerTask);
                return Unit.INSTANCE;
            case 12:
                // VideoBlockItem2's sound button: the video's sound goes on when it was muted, off otherwise.
                ((VideoBlockItem2) this.target).toggleSound();
                return Unit.INSTANCE;
            case 23:
                // The gift message header's tap (GiftMessageViewModel's form): its edit zone opens or closes (the flag
                // SaveMessageJob and DeleteMessageJob clear), then the row shows the new state.
                checkout2.GiftMessageViewModel giftMessage = (checkout2.GiftMessageViewModel) this.target;
                giftMessage.setEditing(!giftMessage.isEditing());
                giftMessage.refresh();
                return Unit.INSTANCE;
            case 19:
                MediaVariantsController mediaController = (MediaVariantsController) this.target;
                mediaController.showNext();
                return Unit.INSTANCE;
            case 26:
                GiftStep giftStep = (GiftStep) this.target;
                giftStep.getClass();
                CoroutineLauncher.launch(giftStep, null, null, new ValidateGiftStepCoroutine(giftStep, null), 15);
                return Unit.INSTANCE;
            case 24:
                // The confirmation's "to my order" (GivingItem, OrderSummaryScreen): the confirmation closes, the
                // account tab is selected and opens its orders.
                OrderConfirmationPresenter confirmation = (OrderConfirmationPresenter) this.target;
                confirmation.close(null);
                MainScreen.Companion.selectTab(app.screens.MainTab.Account);
                AccountConnectedScreen.Companion.addTab(AccountRoute.MyOrdersRoute.INSTANCE);
                return Unit.INSTANCE;
            case 16: {
                // The quick shop's product (QuickShopItemState: the product its wish-list button shows) opens its page
                // on the root stack; without a configuration state the tap does nothing.
                QuickShopItemState itemState = (QuickShopItemState) this.target;
                ConfState conf = ((RootState) ServiceLocator.getRootState()).getConfState();
                if (conf != null) {
                    DefaultScreenState.instance.push(new ProductDetailViewModel(conf, itemState.wishListButton.getShownProduct(), null, null, 52), null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The order page's invoice button (AddressItem): the invoice is fetched and opened, in the row's scope.
                AddressItem addressItem = (AddressItem) this.target;
                CoroutineLauncher.launch(addressItem, (scope, continuation) -> new SeeBillTask(addressItem).run(continuation));
                return Unit.INSTANCE;
            }
            case 2: {
                // MainScreen's centre item (the basket, its cart count): the basket opens over the tabs.
                ScopeResult companion = DefaultScreenState.instance;
                MainScreen mainScreen = (MainScreen) this.target;
                ConfigState configState = mainScreen.configState;
                companion.push(new Basket(configState), null);
                return Unit.INSTANCE;
            }
            case 5: {
                // The orders list's tracking button (FloatingActionService = CallbackTask(5, url)): the tracking page
                // opens in the app's web view, titled with the tracking label (the as-found title getter,
                // accountService.getAccountId(), stands nowhere: joined by meaning). Without a configuration state
                // nothing is pushed.
                if (((RootState) ServiceLocator.getRootState()).getConfState() != null) {
                    DefaultScreenState.instance.push(new SimpleWebView(ServiceLocator.accountService.trackingLabel(), (String) this.target, false, null, 12), null);
                }
                return Unit.INSTANCE;
            }
            case 0: case 1: case 4: case 8: case 9: case 10: case 11: case 13: case 14: case 15: case 17: case 18: case 20: case 21: case 22: case 25:
                throw new IllegalArgumentException("CallbackTask kind " + this.kind + " is moved aside (CallbackTaskMovedKinds.java)");
            default:
                throw new IllegalArgumentException("CallbackTask kind " + this.kind);
        }
    }
}
