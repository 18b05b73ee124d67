/*
 * Lets EShopModel.getProduct suspend and resume. It stores the resumed value and then re-enters
 * getProduct with itself, so the function continues from the point recorded in label.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.EShopModel",
        f = "EShopModel.kt",
        l = {33},
        m = "getProduct"
)
public final class EShopGetProductContinuation extends ContinuationImpl {
    public final EShopModel model;
    public Object result;
    // Index of the suspension point inside getProduct; the sign bit is added on each resume, and
    // the other bits name where to continue.
    public int label;

    public EShopGetProductContinuation(EShopModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.model.getProduct(null, null, this);
    }
}
