package app.actions

/**
 * Taps that the release build merged into one class: [kind] says which one runs, on [target] with [value].
 * A kind nobody wrote yet throws.
 */
class CategoryClickAction(private val kind: Int, private val target: Any, private val value: Any?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // SaleCategoriesScreen: a category with no sub-categories opens on a tap on its row (the screen's
            // category opener, DispatchCallback kind 1, gets the category).
            12 -> (target as (Any?) -> Any?).invoke(value)
            else -> throw IllegalArgumentException("CategoryClickAction kind $kind")
        }
    }
}
