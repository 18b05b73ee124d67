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
import screens.shop.ProductList;
import screens.shop.AddAlertStockContinuation;
import screens.shop.ValidateArticleTask;
import screens.shop.VariantSelectHandler;

import app.customisation.CustomisationSection;

import checkout2.Basket;
import checkout2.GiftStep;
import checkout2.OrderConfirmationPresenter;
import checkout2.StepSummary;
import checkout2.ValidateGiftStepCoroutine;

import app.state2.ConfigState;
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
     * any other value runs the StepSummary branch.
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
            case 2:
                ScopeResult companion = DefaultScreenState.instance;
                MainScreen mainScreen = (MainScreen) this.target;
                ConfigState configState = mainScreen.configState;
                companion.push(new Basket(configState), null);
                return Unit.INSTANCE;
            case 3:
                AccountFormViewModel accountFormViewModel = (AccountFormViewModel) this.target;
                accountFormViewModel.close(null);
                return Unit.INSTANCE;
            case 4:
                MyInvitationsScreen myInvitationsScreen = (MyInvitationsScreen) this.target;
                myInvitationsScreen.updateButtonState();
                return Unit.INSTANCE;
            case 5:
                RootState state = (RootState) ServiceLocator.getRootState();
                // Without a configuration state nothing is pushed. target is the String passed to
                // the web view after the account id.
                if (state.getConfState() != null) {
                    ScopeResult companion5 = DefaultScreenState.instance;
                    String accountId = ServiceLocator.accountService.getAccountId();
                    String eventId = (String) this.target;
                    SimpleWebView webView = new SimpleWebView(accountId, eventId, false, null, 12);
                    companion5.push(webView, null);
                }
                return Unit.INSTANCE;
            case 6:
                AddressItem addressItem = (AddressItem) this.target;
                // Calling getClass acts as a null check: a null target throws NullPointerException
                // here, before any task is built.
                addressItem.getClass();
                SeeBillTask seeBillTask = new SeeBillTask(addressItem, null);
                CoroutineLauncher.launch(addressItem, seeBillTask);
                return Unit.INSTANCE;
            case 10:
                ReturnsScreenViewModel viewModel = (ReturnsScreenViewModel) this.target;
                CoroutineLauncher.launch(viewModel, new ReturnsScreenViewModel.RefreshReturnsCoroutine(viewModel, null));
                return Unit.INSTANCE;
            case 12:
                VideoBlockItem2 videoBlock = (VideoBlockItem2) this.target;
                // Flips autoPlay. The sound label follows the new value: false becomes true, so
                // the label shows the enabled text and the video autoplays.
                boolean previousAutoPlay = videoBlock.autoPlay;
                boolean toggledAutoPlay = !previousAutoPlay;
                videoBlock.autoPlay = toggledAutoPlay;
                boolean soundEnabled = !previousAutoPlay;
                videoBlock.soundToggle.view.setText(soundEnabled
                        ? ServiceLocator.checkoutService.getEnabledLabel()
                        : ServiceLocator.checkoutService.getDisabledLabel());
                videoBlock.video.view.setAutoPlay(toggledAutoPlay);
                return Unit.INSTANCE;
            case 13:
                ProductAlertViewModel alertViewModel = (ProductAlertViewModel) this.target;
                alertViewModel.getClass();
                AddAlertStockContinuation addAlertTask = new AddAlertStockContinuation(alertViewModel, null);
                CoroutineLauncher.launch(alertViewModel, addAlertTask);
                return Unit.INSTANCE;
            case 14:
                CustomizeProductVM customizeProductVM = (CustomizeProductVM) this.target;
                VariantSelectHandler callbackTask14 = new VariantSelectHandler(customizeProductVM, 0);
                customizeProductVM.withVariant(callbackTask14);
                // Optional customizations skip the value check and go straight to validation.
                if (!customizeProductVM.customization.optional) {
                    // a mandatory customization needs at least one non-blank value
                    boolean mustShowError = true;
                    CustomisationSection section = customizeProductVM.selectionSection;
                    if (section != null) {
                        ArrayList<String> values = section.getValues();
                        if (!values.isEmpty()) {
                            loop:
                            for (String value : values) {
                                // One value that passes this test is enough to clear the error.
                                if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
                                    mustShowError = false;
                                    break loop;
                                }
                            }
                        }
                    }
                    if (mustShowError) {
                        Exception ex = new Exception("Empty Message on non optionnal Customization");
                        String originAccountId = ServiceLocator.accountService.getOriginAccountId();
                        customizeProductVM.showError(ex, originAccountId);
                        // Returns early so that an article failing the check is never validated.
                        return Unit.INSTANCE;
                    }
                }
                Object selectedArticle = customizeProductVM.article;
                // article must be a VariantArticle by this point, or the cast throws
                // ClassCastException.
                CustomizeProductVM.Article.VariantArticle variantArticle = (CustomizeProductVM.Article.VariantArticle) selectedArticle;
                Variant variant = variantArticle.variant;
                Item article = variantArticle.item;
                boolean eligible = variantArticle.eligible;
                CoroutineLauncher.launch(customizeProductVM, null, null, new ValidateArticleTask(customizeProductVM, article, variant, eligible, null), 15);
                return Unit.INSTANCE;
            case 15:
                FilterItem filterItem = (FilterItem) this.target;
                boolean sel = filterItem.selected;
                boolean sel2 = !sel;
                // The new selection is stored and mirrored in the item state before the listener
                // runs, so the listener sees the updated value.
                filterItem.selected = sel2;
                filterItem.itemState.setChecked(sel2);
                Function0 noArgCallback = (Function0) filterItem.onSelectionChanged;
                noArgCallback.invoke();
                return Unit.INSTANCE;
            case 18:
                // A new filter is built on every call, even when no screen is pushed.
                CatalogFilter filters = new CatalogFilter();
                ProductList productList = (ProductList) this.target;
                // Filters open only once products are loaded. This push, unlike the others, passes
                // the current tracking transition.
                if (productList.products != null) {
                    ScopeResult companion18 = DefaultScreenState.instance;
                    CatalogProducts catalogProducts = productList.catalogProducts;
                    FilterResultHandler handler18 = new FilterResultHandler(productList);
                    FilterPresenter presenter = new FilterPresenter(catalogProducts, filters, handler18);
                    companion18.push(presenter, ServiceLocator.trackingService.currentTransition());
                }
                return Unit.INSTANCE;
            case 19:
                MediaVariantsController mediaController = (MediaVariantsController) this.target;
                mediaController.showNext();
                return Unit.INSTANCE;
            case 22:
                Basket basket = (Basket) this.target;
                ConfigState newScreen = basket.config;
                AccountFormViewModel formViewModel = new AccountFormViewModel(newScreen);
                DefaultScreenState.instance.push(formViewModel, null);
                return Unit.INSTANCE;
            case 24:
                OrderConfirmationPresenter confirmationVM = (OrderConfirmationPresenter) this.target;
                // Closes the confirmation first, then resets the main tab, then opens the orders
                // tab on the account screen.
                confirmationVM.close(null);
                MainScreen.MainScreenCompanion companion24 = MainScreen.Companion;
                ScreenState.EmptyState state24 = ScreenState.EmptyState.INSTANCE;
                companion24.getClass();
                MainScreen.MainScreenCompanion.selectTab(state24);
                AccountConnectedScreen.Companion companion24Account = AccountConnectedScreen.Companion;
                AccountRoute.MyOrdersRoute ordersRoute = AccountRoute.MyOrdersRoute.INSTANCE;
                companion24Account.getClass();
                AccountConnectedScreen.Companion.addTab(ordersRoute);
                return Unit.INSTANCE;
            case 26:
                GiftStep giftStep = (GiftStep) this.target;
                giftStep.getClass();
                CoroutineLauncher.launch(giftStep, null, null, new ValidateGiftStepCoroutine(giftStep, null), 15);
                return Unit.INSTANCE;
            case 0: case 1: case 7: case 8: case 9: case 11: case 16: case 17: case 20: case 21: case 23: case 25:
                throw new IllegalArgumentException("CallbackTask kind " + this.kind + " is moved aside (CallbackTaskMovedKinds.java)");
            // Catches every kind not listed above, so target must then be a StepSummary.
            default:
                StepSummary summary = (StepSummary) this.target;
                summary.close(null);
                return Unit.INSTANCE;
        }
    }
}
