/*
 * Suspend block of arity two (scope plus continuation) that fetches order details from the account
 * service and hands them to the owning view model's presenter. The launcher calls invoke, which
 * uses create to make a fresh copy bound to the same owner and runs invokeSuspend with Unit. The
 * block never suspends: invokeSuspend finishes in one pass and returns Unit.
 */
package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.factory.ServiceLocator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.misavo.screens.account.OrderDetails$displayOrder$orderDetailsList$4$1$1", f = "OrderDetails.kt", l = {}, m = "invokeSuspend")
public final class DisplayOrderCoroutine extends SuspendLambda implements Function2 {

    // View model whose presenter receives the order details; create copies it into each new
    // instance.
    public final OrderDetailsViewModel owner;

    public DisplayOrderCoroutine(OrderDetailsViewModel orderDetailsActions, Continuation<? super DisplayOrderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = orderDetailsActions;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayOrderCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs on a new instance from create, so state never leaks between runs.
        return ((DisplayOrderCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the block was resumed with a failure, before any service call is made.
        ResultKt.throwOnFailure(obj);
        // Reads the details synchronously and presents them, so the presenter receives whatever
        // getOrderDetails returns at this moment.
        this.owner.presenter.present(ServiceLocator.accountService.getOrderDetails());
        return Unit.INSTANCE;
    }
}
