/*
 * Keeps a ConnectedState and the step of a suspended UserBMImpl.refreshToken call. When resumed,
 * it calls refreshToken again with itself so the call continues from label.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.state2.ConnectedState;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserBMImpl", f = "UserBM.kt", l = {47, 50}, m = "actuallyRenewToken")
public final class UserRenewTokenContinuation extends ContinuationImpl {
    public ConnectedState connectedState;
    public Object result;
    public int label;
    public final UserBMImpl user;

    public UserRenewTokenContinuation(UserBMImpl user, ContinuationImpl completion) {
        super(completion);
        this.user = user;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit separates this resume from a fresh refreshToken call.
        this.label |= Integer.MIN_VALUE;
        return user.refreshToken(this);
    }
}
