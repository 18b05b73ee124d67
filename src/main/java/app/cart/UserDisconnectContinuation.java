/*
 * Resume state for a suspended UserBMImpl.logout call. It keeps the resume value and step, and
 * continues logout by calling it again with itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserBMImpl", f = "UserBM.kt", l = {67, 73, 74}, m = "disconnect")
public final class UserDisconnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserBMImpl user;

    public UserDisconnectContinuation(UserBMImpl user, ContinuationImpl completion) {
        super(completion);
        this.user = user;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // A set sign bit means this is a resume.
        this.label |= Integer.MIN_VALUE;
        return user.logout(this);
    }
}
