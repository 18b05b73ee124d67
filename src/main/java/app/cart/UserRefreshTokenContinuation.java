/*
 * Holds a long value, a coroutine Mutex and the step of a suspended UserBMImpl.refreshThrottled
 * call. It resumes by re-entering refreshThrottled with this object.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserBMImpl", f = "UserBM.kt", l = {86, 38}, m = "refreshToken")
public final class UserRefreshTokenContinuation extends ContinuationImpl {
    public long value;
    // The Mutex is kept here across the suspension so the resumed call can still reach it.
    public Mutex mutex;
    public Object result;
    public int label;
    public final UserBMImpl user;

    public UserRefreshTokenContinuation(UserBMImpl user, ContinuationImpl completion) {
        super(completion);
        this.user = user;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return user.refreshThrottled(this);
    }
}
