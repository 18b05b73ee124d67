/*
 * Packs one of several click actions into a single Function0. The constructor stores an integer
 * kind, a receiver and an argument. invoke() switches on the kind, casts both objects to the types
 * that branch expects, runs the action and returns Unit. Callers must pair each kind with matching
 * receiver and argument types, because a mismatch shows up only as a ClassCastException when
 * invoke runs. A kind with no case throws instead of doing nothing.
 */
package app.wishlist;


import app.cms.blocks.CmsBlock;
import app.catalog.ui.CatalogImageItem;
import app.components.ProductButtonModel;
import app.components.WishListToggleAddCoroutine;
import app.feed.GalleryBlockController;
import app.pager.CoroutineLauncher;
import app.returns2.CommandItem;
import app.screens.HomeScreen2;
import app.screens.Linker;
import app.screens.ScreenActionHandler;
import app.state2.ConfState;

import checkout2.PromoCodesViewModel;
import checkout2.RemoveCreditCoroutine;

import com.misavo.models.cart.Credit;
import com.misavo.models.delivery.Mode;
import com.misavo.models.returns.Return;
import com.misavo.models.shop.ProductWithDataInterface;
import com.misavo.models.shop.WishListProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import screens.shop.ProductDetailViewModel;

public final class ActionCallback implements Function0 {
    /**
     * Selects the branch in invoke; kinds 0 to 6 and 9 have cases, and any other value throws.
     */
    public final int kind;
    /**
     * Object the action works on; its required type depends on kind, for example a
     * ProductListSection for 0, a Function1 for 2 and 9, or a CatalogImageItem for 6.
     */
    public final Object  receiver;
    /**
     * Data handed to the action, such as a product, a command item, a return, a delivery mode or,
     * for kind 6, the URL string to open.
     */
    public final Object  argument;

    public ActionCallback(int kind, final Object receiver, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // The kind picks which click action runs with receiver and argument.
        switch (kind) {
            // Hands the product to the section's addProduct callback.
            case 0: {
                ((ProductListSection)this.receiver).addProduct.invoke((ProductWithDataInterface)this.argument);
                break;
            }
            // Builds a product detail view model from the screen's current connected configuration
            // and the wished product, then navigates to it.
            case 1: {
                final WishListRepository2.ProductInPage productInPage = (WishListRepository2.ProductInPage)this.argument;
                final StockAlertsScreen stockAlertsScreen = (StockAlertsScreen)this.receiver;
                final ConfState confState = stockAlertsScreen.connectedConf.get();
                final WishListProduct product = productInPage.product;
                final ProductDetailViewModel productDetailViewModel = new ProductDetailViewModel(confState, product, null, null, 56);
                stockAlertsScreen.navigateTo(productDetailViewModel);
                break;
            }
            // Only the command number string reaches the receiver function, not the whole item.
            case 2: {
                final String commandNumber = ((CommandItem)this.argument).commandNumber;
                ((Function1)this.receiver).invoke(commandNumber);
                break;
            }
            // Only the return's uid is forwarded to the screen action handler.
            case 3: {
                final Return returnItem = (Return)this.argument;
                ((ScreenActionHandler)this.receiver).invoke(returnItem.uid);
                break;
            }
            // Starts a WishListToggleAddCoroutine for this product, with the button model as the
            // launch scope.
            case 4: {
                final ProductWithDataInterface productWithDataInterface = (ProductWithDataInterface)this.argument;
                final ProductButtonModel productButtonModel = (ProductButtonModel)this.receiver;
                CoroutineLauncher.launch(productButtonModel, null, null, new WishListToggleAddCoroutine(productButtonModel, productWithDataInterface, null), 15);
                break;
            }
            // Opens the block's ctaUrl titled with the block title; nothing happens when the block
            // has no ctaUrl or the home screen has no linker.
            case 5: {
                final GalleryBlockController galleryBlockController = (GalleryBlockController)this.receiver;
                final CmsBlock.RetailBlock block = galleryBlockController.getBlock();
                final String ctaUrl = block.ctaUrl;
                if (ctaUrl != null) {
                    final Linker presenter = ((HomeScreen2)this.argument).getLinker();
                    if (presenter != null) {
                        final String title = block.title;
                        presenter.open(title, ctaUrl, false);
                    }
                }
                break;
            }
            // Opens the URL held in argument, titled with the catalog image's title; a null title
            // becomes an empty string. Unlike kind 5, the linker here is not checked for null.
            case 6: {
                final CatalogImageItem catalogImageItem = (CatalogImageItem)this.receiver;
                final Linker nav = catalogImageItem.nav;
                final String title = catalogImageItem.getCatalogImage().getTitle();
                nav.open(title == null ? "" : title, (String)this.argument, false);
                break;
            }
            // Forwards the delivery Mode unchanged to the receiver function.
            case 9: {
                ((Function1)this.receiver).invoke((Mode)this.argument);
                break;
            }
            // Kind 8 and the former default branch (any other kind) are moved aside (ActionCallbackMovedKinds.java).
            default:
                // The message names the kind; kind 7, for example, gives "ActionCallback kind 7".
                throw new IllegalArgumentException("ActionCallback kind " + kind);
        }
        // Each handled kind ends here, because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
