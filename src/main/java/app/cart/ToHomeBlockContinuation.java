/*
 * Keeps a suspended HomeBlockRepository.toHomeBlock call so it can resume at either of its waits.
 * invokeSuspend stores the awaited value, sets the top bit of label and passes this object back to
 * toHomeBlock, which reads label and L$0 to continue.
 */
package app.cart;

import com.misavo.model.models.jolicode.HomeBlockInfos;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.HomeBMImpl", f = "HomeBM.kt", l = {109, 119}, m = "toHomeBlock")
public final class ToHomeBlockContinuation extends ContinuationImpl {
    // Block info being converted, kept across the wait.
    public HomeBlockInfos L$0;
    public int label;
    public Object result;
    public final HomeBlockRepository this$0;
    
    public ToHomeBlockContinuation(HomeBlockRepository HomeBlockRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = HomeBlockRepository;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toHomeBlock(null, this);
    }
}
