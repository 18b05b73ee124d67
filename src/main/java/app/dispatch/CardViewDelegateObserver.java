/*
 * A two-argument coroutine lambda that passes each received E2.g_2 value to CardFormView.c,
 * together with the view it was built for. invoke makes a fresh copy through create, stores the
 * input in value, and runs the copy at once with Unit. invokeSuspend first rethrows any failure
 * carried by its argument, then makes the call and finishes with Unit, so it never suspends.
 */
package app.dispatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.adyen.checkout.card.internal.ui.view.CardView$observeDelegate$1", f = "CardView.kt", l = {}, m = "invokeSuspend")
public final class CardViewDelegateObserver extends SuspendLambda implements Function2 {
    public Object value;
    public final CardFormView view;

    public CardViewDelegateObserver(CardFormView cardFormView, Continuation<? super CardViewDelegateObserver> continuation) {
        // Arity 2 matches Function2: one input plus the completion continuation.
        super(2, (Continuation) continuation);
        this.view = cardFormView;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object input, @NotNull Continuation<?> continuation) {
        CardViewDelegateObserver cardViewDelegateObserver = new CardViewDelegateObserver(this.view, (Continuation) continuation);
        cardViewDelegateObserver.value = input;
        return (Continuation<Unit>) (Continuation) cardViewDelegateObserver;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // Every invocation works on a new instance, so value is never shared between two
        // deliveries.
        return ((CardViewDelegateObserver) (Object) create((E2.g_2) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        E2.g_2 it = (E2.g_2) this.value;
        CardFormView.c(this.view, it);
        return Unit.INSTANCE;
    }
}
