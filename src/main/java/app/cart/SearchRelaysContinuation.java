/*
 * Saves a suspended AccountStore.fetchRelayPoints call so it can continue. invokeSuspend takes the
 * awaited value, sets the sign bit of label and re-enters fetchRelayPoints with this object, so
 * the method uses its saved state rather than the zero coordinates passed.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = 398, m = "searchRelays")
public final class SearchRelaysContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Store whose fetchRelayPoints is resumed.
     */
    public final AccountStore this$0;
    
    public SearchRelaysContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRelayPoints(null, 0.0d, 0.0d, this);
    }
}
