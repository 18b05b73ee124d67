// The cases of CallbackTask's switch(kind) that were moved out of it, as they stood: kinds 0, 1, 8, 9, 11, 16, 17, 20, 21, 23, 25; and (s4: no caller passes them, they name members their targets lack) 2, 4, 5, 6, 10, 13, 14, 15, 18, 22, 24 (s6: written again in CallbackTask in this version's names: MainTab.Account) and the default case (StepSummary.close); (s7b: 5 written again in CallbackTask, titled by trackingLabel()); (s9: 7 back in CallbackTask); (s5) 12, written for another version of VideoBlockItem2.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into CallbackTask once what they name exists. Left out of the build (left-out.txt).
package app.serialization;

import app.feed.VideoBlockItem2;
import screens.shop.AddAlertStockContinuation;
import app.pager.CoroutineLauncher;
import app.pager.DefaultScreenState;
import app.pager.ScopeResult;
import app.screens.CheckoutViewModel;
import app.account.OwnerTaskRunnerAlt;
import app.account.PersonalInfosViewModel;
import app.dialogs.DialogLauncher;
import app.wishlist.LoadNextPageCoroutine;
import app.wishlist.WishListPresenter;
import app.returns2.ReturnDetailModel;
import com.misavo.models.returns.Return;
import com.misavo.models.shop.Product;
import com.misavo.screens.account.returns.RefundMethodScreen;
import screens.shop.ProductDetailViewModel;
import screens.shop.QuickShopItemState;
import checkout2.BillingAddressContinuation;
import checkout2.GiftMessageViewModel;
import checkout2.StepDelivery;
import app.components.ProductViewState;
import app.state2.ConfState;
import app.state2.ConnectedConfState2;
import app.state2.RootState;
import app.factory.ServiceLocator;
import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.utils.io.ByteReadChannel;
import java.util.List;
import kotlin.Unit;

            /**
             * Each case casts this.target to the one type its kind expects, so a target of another
             * type throws ClassCastException; kind and target must therefore be paired when the
             * task is built. Most cases return Unit.INSTANCE, while kinds 0, 20 and 21 return
             * whatever their call yields.
             */
            case 0:
                /**
                 * The target must be a non-empty list, because get(0) throws on an empty one. Only
                 * its first element is read, and it must be an oe.o_2.
                 */
                Object firstParameter = ((List<?>) this.target).get(0);
                oe.o_2 kType = (oe.o_2) firstParameter;
                return kType.g();
            case 1:
                CheckoutViewModel.reload((CheckoutViewModel) this.target);
                return Unit.INSTANCE;
            case 8:
                WishListPresenter wishListPresenter = (WishListPresenter) this.target;
                /**
                 * getClass() is used only for its null check: a null presenter throws
                 * NullPointerException before the coroutine is created.
                 */
                wishListPresenter.getClass();
                LoadNextPageCoroutine loadNextPageCoroutine = new LoadNextPageCoroutine(wishListPresenter, null);
                /**
                 * The next-page coroutine is launched through CoroutineLauncher with the wish list
                 * presenter as its owner.
                 */
                CoroutineLauncher.launch(wishListPresenter, loadNextPageCoroutine);
                return Unit.INSTANCE;
            case 9:
                RefundMethodScreen refundMethodScreen = (RefundMethodScreen) this.target;
                Return aReturn = refundMethodScreen.currentReturn;
                /**
                 * When the screen has no current return, nothing happens: no model is pushed and
                 * the refund method screen stays open.
                 */
                if (aReturn != null) {
                    ScopeResult companion6 = DefaultScreenState.instance;
                    ConnectedConfState2 connectedConf = refundMethodScreen.connectedConf;
                    // The detail model is built from the screen's connected configuration and this
                    // return. It is pushed first, and only after that is the refund method screen
                    // closed.
                    ReturnDetailModel model = new ReturnDetailModel(connectedConf, aReturn);
                    companion6.push(model, null);
                    refundMethodScreen.close(null);
                }
                return Unit.INSTANCE;
            case 11:
                ProductViewState viewState = (ProductViewState) this.target;
                viewState.onClick();
                return Unit.INSTANCE;
            case 16:
                QuickShopItemState itemState = (QuickShopItemState) this.target;
                itemState.getClass();
                /**
                 * The root state comes from the service locator, not from the item. Without a
                 * configuration state the tap does nothing.
                 */
                RootState state16 = (RootState) ServiceLocator.getRootState();
                ConfState conf = state16.getConfState();
                if (conf != null) {
                    ScopeResult companion16 = DefaultScreenState.instance;
                    Product itemProduct = itemState.product;
                    ProductDetailViewModel detailViewModel = new ProductDetailViewModel(conf, itemProduct, null, null, 52);
                    companion16.push(detailViewModel, null);
                }
                return Unit.INSTANCE;
            case 17:
                ProductDetailViewModel detailVM = (ProductDetailViewModel) this.target;
                Product product = detailVM.product;
                /**
                 * The size guide opens only when there is a product and that product has a size
                 * guide link. The product's label is passed along with the link, and the last
                 * argument is false.
                 */
                if (product != null) {
                    String sizeGuideLink = product.sizeGuideLink;
                    if (sizeGuideLink != null) {
                        detailVM.mediaController.openLink(product.label, sizeGuideLink, false);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ByteReadChannel byteChannel = (ByteReadChannel) this.target;
                return DelegatedCall.a(byteChannel);
            case 21:
                CIOHeaders headers = (CIOHeaders) this.target;
                return CIOHeaders.c(headers);
            case 23:
                GiftMessageViewModel giftVM = (GiftMessageViewModel) this.target;
                /**
                 * The gift flag is flipped before refresh() runs, so the refresh sees the new
                 * value. For example, isGift false becomes true and then the view refreshes.
                 */
                boolean gift = giftVM.isGift;
                giftVM.isGift = !gift;
                giftVM.refresh();
                return Unit.INSTANCE;
            case 25:
                StepDelivery delivery = (StepDelivery) this.target;
                delivery.getClass();
                /**
                 * The billing address continuation is created with its flag set to true and
                 * launched with the delivery step as owner.
                 */
                CoroutineLauncher.launch(delivery, null, null, new BillingAddressContinuation(delivery, true, null), 15);
                return Unit.INSTANCE;
            case 4:
                MyInvitationsScreen myInvitationsScreen = (MyInvitationsScreen) this.target;
                myInvitationsScreen.updateButtonState();
                return Unit.INSTANCE;
            case 5:
                RootState state = (RootState) ServiceLocator.getRootState();
                /**
                 * A web page is opened only when a configuration state exists. It gets the account
                 * id and the event id, and the event id is this task's target, which must be a
                 * String.
                 */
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
                /**
                 * As in kind 8, getClass() makes a null item fail before the bill task is created.
                 */
                addressItem.getClass();
                SeeBillTask seeBillTask = new SeeBillTask(addressItem, null);
                CoroutineLauncher.launch(addressItem, seeBillTask);
                return Unit.INSTANCE;
            case 10:
                ReturnsScreenViewModel viewModel = (ReturnsScreenViewModel) this.target;
                /**
                 * The returns list is refreshed by launching the view model's own refresh
                 * coroutine, with the view model as owner.
                 */
                CoroutineLauncher.launch(viewModel, new ReturnsScreenViewModel.RefreshReturnsCoroutine(viewModel, null));
                return Unit.INSTANCE;
            case 13:
                ProductAlertViewModel alertViewModel = (ProductAlertViewModel) this.target;
                alertViewModel.getClass();
                AddAlertStockContinuation addAlertTask = new AddAlertStockContinuation(alertViewModel, null);
                CoroutineLauncher.launch(alertViewModel, addAlertTask);
                return Unit.INSTANCE;
            case 14:
                CustomizeProductVM customizeProductVM = (CustomizeProductVM) this.target;
                /**
                 * withVariant is given a new handler of kind 0 before any validation check is
                 * made.
                 */
                VariantSelectHandler callbackTask14 = new VariantSelectHandler(customizeProductVM, 0);
                customizeProductVM.withVariant(callbackTask14);
                /**
                 * Only a mandatory customisation is checked for values; an optional one goes
                 * straight to validation.
                 */
                if (!customizeProductVM.customization.optional) {
                    // a mandatory customization needs at least one non-blank value
                    boolean mustShowError = true;
                    // The error stays set when there is no selection section, when the value list
                    // is empty, or when every value is null or blank. For example, [null, "  "]
                    // keeps the error, while ["  ", "A"] clears it at "A" and stops the loop
                    // there.
                    CustomisationSection section = customizeProductVM.selectionSection;
                    if (section != null) {
                        ArrayList<String> values = section.getValues();
                        if (!values.isEmpty()) {
                            loop:
                            for (String value : values) {
                                if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
                                    mustShowError = false;
                                    break loop;
                                }
                            }
                        }
                    }
                    if (mustShowError) {
                        // When the error applies, the view model shows this exception along with
                        // the origin account id, and the case returns before any validation task
                        // is launched.
                        Exception ex = new Exception("Empty Message on non optionnal Customization");
                        String originAccountId = ServiceLocator.accountService.getOriginAccountId();
                        customizeProductVM.showError(ex, originAccountId);
                        return Unit.INSTANCE;
                    }
                }
                Object selectedArticle = customizeProductVM.article;
                /**
                 * The current article must be a VariantArticle. Its item, variant and eligibility
                 * flag go into the validation task launched on the view model.
                 */
                CustomizeProductVM.Article.VariantArticle variantArticle = (CustomizeProductVM.Article.VariantArticle) selectedArticle;
                Variant variant = variantArticle.variant;
                Item article = variantArticle.item;
                boolean eligible = variantArticle.eligible;
                CoroutineLauncher.launch(customizeProductVM, null, null, new ValidateArticleTask(customizeProductVM, article, variant, eligible, null), 15);
                return Unit.INSTANCE;
            case 15:
                FilterItem filterItem = (FilterItem) this.target;
                /**
                 * The selection is inverted and copied to the item's checked state before the
                 * callback runs, so the callback sees the new value.
                 */
                boolean sel = filterItem.selected;
                boolean sel2 = !sel;
                filterItem.selected = sel2;
                filterItem.itemState.setChecked(sel2);
                Function0 noArgCallback = (Function0) filterItem.onSelectionChanged;
                noArgCallback.invoke();
                return Unit.INSTANCE;
            case 18:
                /**
                 * The empty filter is created in every case. The filter presenter is pushed only
                 * when the product list has products, and it is pushed with the tracking service's
                 * current transition.
                 */
                CatalogFilter filters = new CatalogFilter();
                ProductList productList = (ProductList) this.target;
                if (productList.products != null) {
                    ScopeResult companion18 = DefaultScreenState.instance;
                    CatalogProducts catalogProducts = productList.catalogProducts;
                    FilterResultHandler handler18 = new FilterResultHandler(productList);
                    FilterPresenter presenter = new FilterPresenter(catalogProducts, filters, handler18);
                    companion18.push(presenter, ServiceLocator.trackingService.currentTransition());
                }
                return Unit.INSTANCE;
            case 22:
                Basket basket = (Basket) this.target;
                ConfigState newScreen = basket.config;
                /**
                 * The account form is built on the basket's configuration and pushed with no
                 * transition.
                 */
                AccountFormViewModel formViewModel = new AccountFormViewModel(newScreen);
                DefaultScreenState.instance.push(formViewModel, null);
                return Unit.INSTANCE;
            case 24:
                OrderConfirmationPresenter confirmationVM = (OrderConfirmationPresenter) this.target;
                /**
                 * The order here matters: the confirmation closes first, then the main screen
                 * selects the tab for the empty state, and last the orders route is added as a tab
                 * of the connected account screen.
                 */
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
            // (s5) Another version's VideoBlockItem2 (autoPlay, soundToggle.view, video.view.setAutoPlay and the checkout
            // service's enabled/disabled labels): this version's sound button mutes the video (CallbackTask kind 12).
            case 12:
                /**
                 * autoPlay is flipped, and soundEnabled equals its new value, so the label and the
                 * video's autoplay always change together. For example, autoPlay false becomes
                 * true, the label shows the enabled text and the video is set to autoplay.
                 */
                VideoBlockItem2 videoBlock = (VideoBlockItem2) this.target;
                boolean previousAutoPlay = videoBlock.autoPlay;
                boolean toggledAutoPlay = !previousAutoPlay;
                videoBlock.autoPlay = toggledAutoPlay;
                boolean soundEnabled = !previousAutoPlay;
                videoBlock.soundToggle.view.setText(soundEnabled
                        ? ServiceLocator.checkoutService.getEnabledLabel()
                        : ServiceLocator.checkoutService.getDisabledLabel());
                videoBlock.video.view.setAutoPlay(toggledAutoPlay);
                return Unit.INSTANCE;
            default:
                /**
                 * Any kind without its own case treats the target as a summary step and closes it
                 * with null.
                 */
                StepSummary summary = (StepSummary) this.target;
                summary.close(null);
                return Unit.INSTANCE;
