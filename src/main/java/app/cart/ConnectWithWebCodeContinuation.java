/*
 * Keeps a suspended AuthSessionService.updateFromUrl call alive across its waits. invokeSuspend
 * receives each awaited value, stores it, sets the sign bit of label and passes this object back
 * to updateFromUrl, which continues from the recorded label instead of starting over.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.AuthenticationBMImpl", f = "AuthenticationBM.kt", l = {28, 28}, m = "connectWithWebCode")
public final class ConnectWithWebCodeContinuation extends ContinuationImpl {
    // Service reference that updateFromUrl needs again after it resumes, held here across the
    // suspension.
    public AuthSessionService L$0;
    public int label;
    public Object result;
    public final AuthSessionService this$0;
    
    public ConnectWithWebCodeContinuation(AuthSessionService AuthSessionService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AuthSessionService;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFromUrl(null, this);
    }
}
