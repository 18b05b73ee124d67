// The branches of ServiceFactory's when(index) that were moved out of it, as they stood: kinds 3, 8, 9, 10, 11, 12, 13, 17, 18, 19, 20, 21, 22.
// Each is a library callback R8 merged into the class (the Adyen 3-D Secure SDK's atd internals, Ktor, kotlinx.coroutines debug) or names a class that is not in the tree.
// No caller of app.delivery.ServiceFactory passes these kinds. Left out of the build (left-out.txt).
// (s5) Kind 14 (no caller; it reads BaseActivity.DEFAULT_FLAG, which BaseActivity lacks, then the container's MutexGuardedStarter).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.delivery

import app.basket.BasketManagerImpl
import app.gallery.MutexGuardedStarter
import app.util.AppContainer
import com.misavo.android.BaseActivity
import app.catalog.CatalogItem
import atd.h.getMessageVersion
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.client.plugins.cache.storage.HttpCacheStorage
import io.ktor.client.request.forms.FormDslKt
import io.ktor.http.CookieDateParser
import io.ktor.http.FileContentTypeKt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer

private fun ServiceFactory.movedKinds(): Any? = when (index) {
        // Decoding needs each concrete CatalogItem subclass registered in the format's serializers
        // module.
        3 -> ListSerializer(PolymorphicSerializer(CatalogItem::class, emptyArray()))
        8 -> getMessageVersion.Z()
        9 -> getMessageVersion.t0()
        10 -> getMessageVersion.l0()
        11 -> getMessageVersion.N0()
        12 -> getMessageVersion.b1()
        13 -> getMessageVersion.j2()
        17 -> ClientPluginInstance.a()
        18 -> HttpCacheStorage.a()
        19 -> FormDslKt.d()
        20 -> CookieDateParser.g()
        21 -> FileContentTypeKt.b()
        22 -> BasketManagerImpl()
        14 -> {
            BaseActivity.DEFAULT_FLAG
            // Throws if the container is unset or the object registered for this key has another
            // type.
            AppContainer.instance!!.get(MutexGuardedStarter::class) as MutexGuardedStarter
        }
        else -> null
}
