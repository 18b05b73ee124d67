package app.cart;

import kotlinx.coroutines.sync.Mutex;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps refreshToken's saved value and Mutex across suspensions, so the same lock is available
 * after resuming.
 */
@Yd.e_2(c = "com.misavo.model.business.UserBMImpl", f = "UserBM.kt", l = {86, 38}, m = "refreshToken")
public final class UserRefreshTokenContinuation extends Yd.c_2 {
    public long value;
    public Mutex mutex;
    public Object result;
    public int label;
    public final UserBMImpl user;

    public UserRefreshTokenContinuation(UserBMImpl user, Yd.c_2 completion) {
        super(completion);
        this.user = user;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resume, so refreshToken continues from label.
        this.label |= Integer.MIN_VALUE;
        return user.refreshToken(this);
    }
}
