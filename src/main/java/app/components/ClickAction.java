/*
 * Zero-argument callback bound to a ProductViewState and a kind code, so one class serves as two
 * different handlers on that state.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {

    public final int kind;
    /**
     * The state whose performAction or onAction runs; it is read only when invoke is called.
     */
    public final ProductViewState owner;

    public ClickAction(ProductViewState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 runs the owner's action; any other kind invokes its optional callback.
    @Override
    public final Object invoke() {
        Function0<Unit> function0;
        switch (this.kind) {
            case 0:
                ProductViewState wishListButton = this.owner;
                wishListButton.performAction();
                return Unit.INSTANCE;
            default:
                ProductViewState productViewState = this.owner;
                function0 = productViewState.onAction;
                // onAction is read on each call, so a callback set or cleared after construction
                // takes effect; when it is null the call does nothing and still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
