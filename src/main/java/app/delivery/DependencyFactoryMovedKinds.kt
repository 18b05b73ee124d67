// The branches of DependencyFactory's when(index) that were moved out of it, as they stood: kinds 8, 9, 10, 11, 12, 13, 18, 19, 20, 21, 22, 23, 24.
// Each is a library callback R8 merged into the class (the Adyen 3-D Secure SDK's atd internals, Ktor, kotlinx.coroutines debug) or names a class that is not in the tree.
// No caller of app.delivery.DependencyFactory passes these kinds. Left out of the build (left-out.txt).
// (s5) Kind 7 (dismiss the top screen; its only caller, ReturnsHomeScreen's close in UiCallbackDispatcherMovedKinds, is moved
// aside) with its import: Sd.A_2.P is the minified kotlin.collections call (lastOrNull, most likely) to point at once it comes back.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.delivery

import Sd.A_2
import app.address.GiftDeliveryAddressStoreScreen
import app.pager.DefaultScreenState
import app.di.GlobalContainer
import atd.h.getMessageVersion
import combinedata.DatabaseConnectionFactory
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.request.forms.FormDslKt
import io.ktor.http.FileContentTypeKt
import io.ktor.network.util.UtilsKt

private fun DependencyFactory.movedKinds(): Any? = when (index) {
        // Throws if the container is unset or the registered object has another type.
        8 -> (GlobalContainer.container!!.get(DatabaseConnectionFactory::class) as DatabaseConnectionFactory)
            .open("userCache", true)
        9 -> getMessageVersion.k()
        10 -> getMessageVersion.E()
        11 -> getMessageVersion.F1()
        12 -> getMessageVersion.R0()
        13 -> getMessageVersion.A0()
        18 -> ClientPluginBuilder.a()
        19 -> AcceptAllCookiesStorage.d()
        20 -> FormDslKt.c()
        21 -> FileContentTypeKt.c()
        22 -> UtilsKt.a()
        23 -> GiftDeliveryAddressStoreScreen(null)
        24 -> GiftDeliveryAddressStoreScreen(null)
        7 -> {
            // This runs only for its side effect. Unit is returned whether or not the call yields
            // something to dismiss.
            A_2.P(DefaultScreenState.instance.currentState.screens)?.dismiss(null)
            Unit
        }
        else -> null
}
