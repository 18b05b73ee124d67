/*
 * Lets MainViewModel.connectWithCode suspend and later resume. It keeps the model, the value it is
 * resumed with and the suspension label, and on resume calls connectWithCode again, passing itself
 * as the continuation.
 */
package app.screens;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.MainModel",
        f = "MainModel.kt",
        l = {35, 36, 41},
        m = "connectWithCode"
)
public final class ConnectWithCodeContinuation extends ContinuationImpl {
    public final MainViewModel model;
    public Object result;
    public int label;
    public ConnectWithCodeContinuation(MainViewModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so connectWithCode carries on from its saved point
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.model.connectWithCode((String) null, this);
    }
}
