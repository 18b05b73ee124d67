// The branches of DispatchingFunction2's when(kind) that were moved out of it, as they stood: kinds 0, 1, 2.
// Kinds 0 and 1 name classes that are not in the tree (CartBMImpl2, app.returns.ReturnListScreen); kind 2 is a Ktor
// callback R8 merged into the class (StringValuesBuilderImpl.a, minified). Nothing in the tree builds
// DispatchingFunction2. Left out of the build (left-out.txt).
package app.screens

import app.returns.ReturnListScreen
import com.misavo.models.returns.Return
import io.ktor.util.StringValuesBuilderImpl

@Suppress("UNCHECKED_CAST")
private fun movedKinds(kind: Int, target: Any, p1: Any, p2: Any): Any? {
        return when (kind) {
            0 -> {
                val title = p1 as String
                val url = p2 as String
                (target as CartBMImpl2).linker?.open(title, url, false)
                Unit
            }
            1 -> {
                val id = p1 as String
                val item = p2 as Return
                (target as ReturnListScreen).openReturn(id, item)
            }
            2 -> {
                val name = p1 as String
                val values = p2 as List<String>
                StringValuesBuilderImpl.a(target as StringValuesBuilderImpl, name, values)
            }
            else -> null
        }
}
