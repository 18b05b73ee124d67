package app.components

import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The wish-list heart's taps as the merged click actions launch them (app.wishlist.ActionCallback 4, app.screens
 * WebCallbackAction 7: CoroutineLauncher.launch(model, null, null, new WishListToggle...Coroutine(model, product, null), 15)):
 * coroutine blocks (suspend (CoroutineScope) -> Unit: on the JVM, the form of a suspend CoroutineScope.() -> Unit)
 * running WishListLaunchCoroutine's add / remove of [product] on [state]. [completion] is the continuation slot of the
 * Java call form (always null). The two names are crossed: WishListLaunchAction hands ActionCallback 4 (which builds
 * "WishListToggleAddCoroutine") to the heart of a product the wish list holds, and WebCallbackAction 7 ("...Remove...")
 * to one it does not hold (as WishListUpdateCoroutine hands ArticleTapHandler 6 / WishListTapHandler 9): a tap on a
 * product in the list takes it out, on one not in it puts it in.
 */

/** Takes [product] out of the wish list (the heart tapped while the product is in it: ActionCallback 4). */
class WishListToggleAddCoroutine(
    private val state: ProductButtonModel,
    private val product: ProductWithDataInterface,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        WishListLaunchCoroutine.WishListToggleRemoveCoroutine(state, product).invoke()
}

/** Puts [product] in the wish list (the heart tapped while the product is not in it: WebCallbackAction 7). */
class WishListToggleRemoveCoroutine(
    private val state: ProductButtonModel,
    private val product: ProductWithDataInterface,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        WishListLaunchCoroutine.WishListToggleAddCoroutine(state, product).invoke()
}
