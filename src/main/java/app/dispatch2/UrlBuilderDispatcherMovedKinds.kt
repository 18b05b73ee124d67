// The branches of UrlBuilderDispatcher's when(kind) that were moved out of it, as they stood: kinds 2, 3.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into UrlBuilderDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.dispatch2

import io.ktor.http.URLParserKt
import io.ktor.util.StringValuesKt

        2 -> {
            val name = p1 as String?
            val values = p2 as List<*>?
            URLParserKt.a(captured as URLBuilder, name, values)
        }
        3 -> {
            val name = p1 as String?
            val values = p2 as List<*>?
            StringValuesKt.a(captured as Function2<*, *, *>, name, values)
        }
