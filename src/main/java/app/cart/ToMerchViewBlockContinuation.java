/*
 * Holds the state of a suspended HomeBlockRepository.toMerchBlock call. It saves the block info
 * and the navigation target worked out before the wait. On resume invokeSuspend stores the awaited
 * value, marks label and re-enters toMerchBlock with this object.
 */
package app.cart;

import com.misavo.model.models.jolicode.HomeBlockInfos;

import org.jetbrains.annotations.NotNull;

import app.cms.blocks.NavigationTarget;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.HomeBMImpl", f = "HomeBM.kt", l = 371, m = "toMerchViewBlock")
public final class ToMerchViewBlockContinuation extends ContinuationImpl {
    public HomeBlockInfos L$0;
    /**
     * Navigation target computed before suspending, reused afterwards.
     */
    public NavigationTarget L$1;
    public int label;
    public Object result;
    public final HomeBlockRepository this$0;
    
    public ToMerchViewBlockContinuation(HomeBlockRepository HomeBlockRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = HomeBlockRepository;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toMerchBlock(null, null, this);
    }
}
