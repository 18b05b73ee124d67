/*
 * Keeps the paused state of CartScope2.getAddedGiftEan; on resume it stores the delivered value,
 * sets the sign bit of label and calls getAddedGiftEan again with null and this object.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepGiftModel",
        f = "StepGiftModel.kt",
        l = {18},
        m = "getAddedGiftEan")
public final class GiftEanContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public final CartScope2 model;

    public GiftEanContinuation(CartScope2 model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever getAddedGiftEan returns is passed straight back to the caller of invokeSuspend.
        return this.model.getAddedGiftEan(null, this);
    }
}
