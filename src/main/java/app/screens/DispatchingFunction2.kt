package app.screens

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
            else -> {
                // Kinds 0 to 2 stand in DispatchingFunction2MovedKinds.kt, so they land here too.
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
