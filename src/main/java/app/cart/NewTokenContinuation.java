/*
 * Keeps a suspended AuthSessionService.fetchSession call so it can resume. invokeSuspend stores
 * the delivered value, sets the top bit of label while keeping the resume point, and passes this
 * object back to fetchSession.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.AuthenticationBMImpl", f = "AuthenticationBM.kt", l = {48, 48}, m = "newToken")
public final class NewTokenContinuation extends ContinuationImpl {
    // Service reference that fetchSession keeps across the suspension.
    public AuthSessionService L$0;
    public int label;
    public Object result;
    public final AuthSessionService this$0;
    
    public NewTokenContinuation(AuthSessionService AuthSessionService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AuthSessionService;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSession(null, this);
    }
}
