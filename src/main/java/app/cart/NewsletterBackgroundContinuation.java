package app.cart;

import com.misavo.model.business.GetConfigBMImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps state for getNewsletterBackground across its suspension. label holds the resume point.
 */
@Yd.e_2(c = "com.misavo.model.business.GetConfigBMImpl", f = "GetConfigBM.kt", l = 155, m = "getNewsletterBackground")
public final class NewsletterBackgroundContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final GetConfigBMImpl config;

    public NewsletterBackgroundContinuation(GetConfigBMImpl config, Yd.c_2 completion) {
        super(completion);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method continues from label instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return config.getNewsletterBackground(this);
    }
}
