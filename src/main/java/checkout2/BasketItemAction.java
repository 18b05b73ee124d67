/*
 * A no-argument callback on one basket line that starts one of two coroutines on the Basket view
 * model, chosen by kind: 0 launches BasketItemCoroutine, and any other value launches
 * UndoRemoveCoroutine for the same item.
 */
package checkout2;

import com.misavo.models.cart.ProductCartItem;

import app.pager.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BasketItemAction implements Function0 {

    public final Basket viewModel;
    public final ProductCartItem item;
    /**
     * Selects the coroutine; only 0 is tested, so 1, -1 or any other number all take the undo
     * path.
     */
    public final int kind;

    public BasketItemAction(Basket viewModel, ProductCartItem item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProductCartItem item = this.item;
                final Basket viewModel = this.viewModel;
                // invoke returns Unit as soon as the launch call returns; nothing here reads the
                // coroutine's result.
                CoroutineLauncher.launch(
                        viewModel,
                        null,
                        null,
                        new BasketItemCoroutine(viewModel, item, null),
                        15
                );
                return Unit.INSTANCE;
            default:
                final Basket viewModel2 = this.viewModel;
                ProductCartItem item2 = this.item;
                CoroutineLauncher.launch(
                        viewModel2,
                        null,
                        null,
                        new UndoRemoveCoroutine(viewModel2, item2, null),
                        15
                );
                return Unit.INSTANCE;
        }
    }
}
