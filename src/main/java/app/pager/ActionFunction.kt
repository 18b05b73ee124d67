package app.pager

// Runs one of several unrelated actions, selected by actionType.
class ActionFunction(val actionType: Int, val target: Any?, val payload: Any?) : (Any?) -> Any? {

    /**
     * Only types 1 and up read p1. A wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (actionType) {
            // With no layout manager, savedState becomes null.
            0 -> {
                (target as RecyclerScreen)
                    .savedState = (payload as ScreenListView)
                    .recyclerView.layoutManager?.onSaveInstanceState()
                Unit
            }
            // The other kinds stand in ActionFunctionMovedKinds.kt (library callbacks).
            else -> throw IllegalArgumentException("ActionFunction kind $actionType")
        }
    }
}
