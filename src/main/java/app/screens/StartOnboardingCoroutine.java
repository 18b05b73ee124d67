/*
 * Suspend lambda of arity two, taking a scope and a completion. When run, it pushes a
 * ConnectionScreen built from the main screen's configState onto DefaultScreenState.instance and
 * completes with Unit. The body has no suspension point, so it finishes in one pass. create makes
 * a fresh copy bound to a new completion, and invoke runs that copy, so each launch works on its
 * own instance.
 */
package app.screens;

import connection.ConnectionScreen;
import app.pager.DefaultScreenState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.misavo.screens.Main$startWithOnboardingFinished$2",
        f = "Main.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StartOnboardingCoroutine extends SuspendLambda implements Function2 {
    public final MainScreen main;
    public StartOnboardingCoroutine(MainScreen main, Continuation<? super StartOnboardingCoroutine> completion) {
        // The arity of 2 matches Function2, whose invoke receives the coroutine scope and the
        // completion.
        super(2, (Continuation) completion);
        this.main = main;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartOnboardingCoroutine(main, (Continuation) completion);
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope before create, so any other type throws
        // ClassCastException; the body does not use it.
        return ((StartOnboardingCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, it rethrows before any screen is pushed.
        ResultKt.throwOnFailure(result);
        DefaultScreenState.instance.push(new ConnectionScreen(main.configState, null, 4), null);
        return Unit.INSTANCE;
    }
}
