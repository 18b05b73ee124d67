/*
 * Keeps startModel's progress between resumptions: the StartupState being worked on, the step
 * label and the last result handed in.
 */
package app.factory;

import org.jetbrains.annotations.NotNull;

import startup.StartupState;

/* compiled from: startModel.kt */
@Yd.e_2(c = "com.misavo.di.StartModelKt", f = "startModel.kt", l = {20, 21, 26, 31}, m = "startModel")
public final class StartModelContinuation extends Yd.c_2 {
    public StartupState L$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the result and sets the top bit of label, keeping the lower step bits intact. It
        // then re-enters startModel with this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StartModelKt.startModel(this);
    }

    public StartModelContinuation(Wd.b_2 continuation) {
        super(continuation);
    }

    // Not meant to be called: always throws.
    public StartModelContinuation() {
        super(null);
        throw null;
    }
}
