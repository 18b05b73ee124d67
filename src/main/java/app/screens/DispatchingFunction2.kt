package app.screens

import app.returns.ReturnListScreen
import com.misavo.models.returns.Return

import io.ktor.util.StringValuesBuilderImpl

// Lambdas à deux arguments regroupées dans une seule classe : `kind` choisit le corps exécuté.
class DispatchingFunction2(
    private val kind: Int,
    private val target: Any
) : kotlin.jvm.functions.Function2<Any, Any, Any?> {

    /**
     * The casts depend on kind matching the call site. Wrong argument types throw
     * ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any? {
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
            else -> {
                // Any kind other than 0 to 2 lands here. It returns the match index paired with
                // length 1, or null if no char matches from startIndex. For example, "a,b" with
                // [','] from 0 gives (1, 1).
                val startIndex = p2 as Int
                val indexOfArr = (p1 as CharSequence).indexOfAny(target as CharArray, startIndex, ignoreCase = false)
                if (indexOfArr < 0) null else indexOfArr to 1
            }
        }
    }
}
