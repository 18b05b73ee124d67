/*
 * Continuation for findOperationData on its owner. Though the annotation lists seven suspension
 * points, only the step in label and the resume value in result are kept here, and invokeSuspend
 * re-enters findOperationData with this object.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.OperationBMImpl", f = "OperationBM.kt", l = {71, 73, 78, 81, 91, 92, 93}, m = "productDetailOpennedGetOperationCode")
public final class ProductDetailOpennedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PoissonOperation this$0;

    public ProductDetailOpennedContinuation(PoissonOperation poissonOperationBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = poissonOperationBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags label, so step 6 becomes -2147483642.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findOperationData(this);
    }
}
