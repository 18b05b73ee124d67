// The branches of LazyInitializer's when(kind) that were moved out of it, as they stood: kinds 14, 15, 16, 17, 19, 20, 21, 22.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into LazyInitializer once what they name exists. Left out of the build (left-out.txt).
package app.lookbook

import atd.h.getMessageVersion
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage
import io.ktor.client.request.forms.FormDslKt
import io.ktor.http.CookieDateParser
import io.ktor.http.HttpHeaderValueParserKt

            14 -> getMessageVersion.N()
            15 -> getMessageVersion.I1()
            16 -> getMessageVersion.J1()
            17 -> getMessageVersion.a()
            19 -> UnlimitedCacheStorage.b()
            20 -> FormDslKt.f()
            21 -> CookieDateParser.i()
            22 -> HttpHeaderValueParserKt.b()
