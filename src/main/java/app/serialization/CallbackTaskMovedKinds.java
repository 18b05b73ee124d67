// The cases of CallbackTask's switch(kind) that were moved out of it, as they stood: kinds 0, 1, 7, 8, 9, 11, 16, 17, 20, 21, 23, 25.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into CallbackTask once what they name exists. Left out of the build (left-out.txt).
package app.serialization;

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

            case 0:
                // target must be a non-empty List whose first element is an oe.o_2. An empty list
                // throws IndexOutOfBoundsException.
                Object firstParameter = ((List<?>) this.target).get(0);
                oe.o_2 kType = (oe.o_2) firstParameter;
                return kType.g();
            case 1:
                CheckoutViewModel.reload((CheckoutViewModel) this.target);
                return Unit.INSTANCE;
            case 7:
                PersonalInfosViewModel personalInfosViewModel = (PersonalInfosViewModel) this.target;
                personalInfosViewModel.getClass();
                String phoneNumber = ServiceLocator.accountService.getPhoneNumber();
                OwnerTaskRunnerAlt ownerTask = new OwnerTaskRunnerAlt(personalInfosViewModel, 0);
                // The dialog runs on the view model's own scope and starts with the account's
                // current phone number.
                DialogLauncher.show(personalInfosViewModel.scope, phoneNumber, ownerTask);
                return Unit.INSTANCE;
            case 8:
                WishListPresenter wishListPresenter = (WishListPresenter) this.target;
                wishListPresenter.getClass();
                LoadNextPageCoroutine loadNextPageCoroutine = new LoadNextPageCoroutine(wishListPresenter, null);
                CoroutineLauncher.launch(wishListPresenter, loadNextPageCoroutine);
                return Unit.INSTANCE;
            case 9:
                RefundMethodScreen refundMethodScreen = (RefundMethodScreen) this.target;
                Return aReturn = refundMethodScreen.currentReturn;
                // Without a current return nothing happens. Otherwise the detail screen is pushed
                // first, and only then is this screen closed.
                if (aReturn != null) {
                    ScopeResult companion6 = DefaultScreenState.instance;
                    ConnectedConfState2 connectedConf = refundMethodScreen.connectedConf;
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
                RootState state16 = (RootState) ServiceLocator.getRootState();
                ConfState conf = state16.getConfState();
                // Without a configuration state the tap does nothing.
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
                // The size guide opens only when both the product and its link are present.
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
                boolean gift = giftVM.isGift;
                // Flips the gift flag first, so that refresh works from the new value.
                giftVM.isGift = !gift;
                giftVM.refresh();
                return Unit.INSTANCE;
            case 25:
                StepDelivery delivery = (StepDelivery) this.target;
                delivery.getClass();
                CoroutineLauncher.launch(delivery, null, null, new BillingAddressContinuation(delivery, true, null), 15);
                return Unit.INSTANCE;
