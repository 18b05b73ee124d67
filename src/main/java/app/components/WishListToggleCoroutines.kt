package app.components

import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The wish-list heart's taps as the merged click actions launch them (app.wishlist.ActionCallback 4, app.screens
 * WebCallbackAction 7: CoroutineLauncher.launch(model, null, null, new WishListToggle...Coroutine(model, product, null), 15)):
 * coroutine blocks (suspend (CoroutineScope) -> Unit: on the JVM, the form of a suspend CoroutineScope.() -> Unit)
 * running WishListLaunchCoroutine's add / remove of [product] on [state]. [completion] is the continuation slot of the
 * Java call form (always null).
 */

/** Adds [product] to the wish list (the heart tapped while the product is not in it). */
class WishListToggleAddCoroutine(
    private val state: ProductButtonModel,
    private val product: ProductWithDataInterface,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        WishListLaunchCoroutine.WishListToggleAddCoroutine(state, product).invoke()
}

/** Takes [product] out of the wish list (the heart tapped while the product is in it). */
class WishListToggleRemoveCoroutine(
    private val state: ProductButtonModel,
    private val product: ProductWithDataInterface,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        WishListLaunchCoroutine.WishListToggleRemoveCoroutine(state, product).invoke()
}
