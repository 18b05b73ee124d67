package app.ui.actions2

import app.ui.ActionClickListener
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shared click listener; [id] selects which action runs with [arg1] and [arg2].
 */
public class ClickDispatcher(
    public val id: Int,
    public val arg1: Any?,
    public val arg2: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val action1 = arg1
        val action2 = arg2
        // Any id other than 0, 1 or 2 runs the header branch. Each branch casts its arguments and
        // throws ClassCastException if they don't match.
        when (id) {
            0 -> {
                action1 as Snackbar
                action2 as ActionClickListener
                // The click listener runs before the Snackbar's b(1) call.
                action2.onClick(view)
                action1.b(1)
            }
            // The other kinds stand in ClickDispatcherMovedKinds.kt until what they name exists.
            else -> throw IllegalArgumentException("ClickDispatcher kind $id")
        }
    }
}
