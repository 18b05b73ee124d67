/*
 * Lets MainViewModel.putUserOnOrder suspend and resume. It keeps the model, the resumed value and
 * the label, and on resume calls putUserOnOrder again with itself so it continues where it
 * stopped.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.MainModel",
        f = "MainModel.kt",
        l = {48},
        m = "putUserOnOrder"
)
public final class PutUserOnOrderContinuation extends ContinuationImpl {
    public final MainViewModel model;
    public Object result;
    public int label;
    public PutUserOnOrderContinuation(MainViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit marks a resume of putUserOnOrder's own record.
        this.label |= Integer.MIN_VALUE;
        return this.model.putUserOnOrder((String) null, this);
    }
}
