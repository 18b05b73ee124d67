/*
 * Coroutine body that turns a redirect URL caught by a SimpleWebView into a product detail screen
 * pushed on that view. It never suspends. create copies url and owner into a fresh instance,
 * invoke runs it at once with Unit, and invokeSuspend reads the app configuration before building
 * anything. While the root state holds no configuration, nothing is pushed.
 */
package app.screens;

import app.factory.ServiceLocator;
import shop.MinimalProduct;
import screens.shop.ProductDetailViewModel;
import app.state2.ConfState;
import app.state2.RootState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.misavo.screens.SimpleWeb$treatRedirect$4", f = "SimpleWeb.kt", l = {}, m = "invokeSuspend")
public final class TreatRedirectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final SimpleWebView owner;

    public TreatRedirectCoroutine(String url, SimpleWebView owner,
                                  Continuation<? super TreatRedirectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.url = url;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new TreatRedirectCoroutine(url, owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TreatRedirectCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        ConfState conf = ((RootState) ServiceLocator.getRootState()).getConf();
        if (conf != null) {
            // The product id is the part of the URL after the shop's base address, or the whole
            // URL when that prefix is absent. For example, base + "/p/123" gives "/p/123". The URL
            // itself is also passed as the product's first value.
            String target = url;
            owner.push(new ProductDetailViewModel(conf, new MinimalProduct(target, kotlin.text.StringsKt.substringAfter(target, "https://www.shop.example", target), ""), null, null, 52));
        }
        return Unit.INSTANCE;
    }
}
