package checkout2;

import org.jetbrains.annotations.NotNull;

/**
 * Resumption frame for StepGiftModel.setGift; holds the resumed result and the step label between
 * suspensions.
 */
@Yd.e_2(c = "com.misavo.screens.tunnel.StepGiftModel", f = "StepGiftModel.kt", l = {23, 28}, m = "setGift")
public final class SetGiftContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final StepGiftModel outer;

    public SetGiftContinuation(StepGiftModel outer, Yd.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.setGift(null, null, this);
    }
}
