/*
 * A no-argument callback for one basket line that reports the price to analytics through
 * onCartItemPriced. It then launches a BasketQuantityCoroutine on the Basket view model with the
 * stored quantity.
 */
package checkout2;

import com.misavo.models.cart.ProductCartItem;

import app.analytics.AnalyticsInterface;
import app.pager.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemDecrementAction implements Function0 {

    public final Basket viewModel;
    public final double price;
    public final ProductCartItem item;
    public final int quantity;

    public ItemDecrementAction(Basket viewModel, double price, ProductCartItem item, int quantity) {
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
        analytics.onCartItemPriced(price, item);
        // The quantity is passed unchanged; unlike ItemIncrementAction no step is added, so the
        // value given to the constructor is the one sent.
        CoroutineLauncher.launch(viewModel, null, null, new BasketQuantityCoroutine(quantity, null, item, viewModel), 15);
        return Unit.INSTANCE;
    }
}
