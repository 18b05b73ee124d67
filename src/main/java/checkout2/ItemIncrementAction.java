/*
 * A no-argument callback for one basket line that reports the price through onCartItemPriceChanged
 * and then launches an AddQuantityCoroutine with the stored quantity plus one.
 */
package checkout2;

import com.misavo.models.cart.ProductCartItem;

import app.analytics.AnalyticsInterface;
import app.pager.CoroutineLauncher;
import basketitems.ItemStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemIncrementAction implements Function0 {

    public final Basket viewModel;
    public final double price;
    public final ProductCartItem item;
    public final int quantity;

    public ItemIncrementAction(Basket viewModel, double price, ProductCartItem item, int quantity, ItemStyle style) {
        this.viewModel = viewModel;
        this.price = price;
        this.item = item;
        this.quantity = quantity;
    }

    @Override
    public final Object invoke() {
        Basket viewModel = this.viewModel;
        ProductCartItem item = this.item;
        AnalyticsInterface analytics = viewModel.getAnalytics();
        analytics.onCartItemPriceChanged(price, item);
        // Example: a line built with quantity 2 launches the coroutine with 3, but the field
        // itself stays 2, so calling invoke again sends 3 again.
        int newQuantity = quantity + 1;
        ItemStyle style = ItemStyle.NORMAL;
        CoroutineLauncher.launch(viewModel, null, null, new AddQuantityCoroutine(newQuantity, null, item, viewModel), 15);
        return Unit.INSTANCE;
    }
}
