package ui.savedstate

import com.misavo.screens.account.returns.CreateReturnViewModel
import app.feed.ButtonBlockController

// Runs one of several deferred actions on [target]; [kind] selects which one.
class ActionRunner(public val kind: Int, val target:Any) : () -> Any? {

    // Shortcut for the byte array action (kind 18).
    constructor(bytes: Any) : this(18, bytes as ByteArray)

    /**
     * Each branch casts target unchecked, so a kind paired with the wrong target type throws
     * ClassCastException here, not at construction.
     */
    override fun invoke(): Any? = when(kind){
        // Returns whatever the lambda returns instead of forcing Unit.
        7 -> (target as ()->Unit)()
        8 -> {
            (target as CreateReturnViewModel).close(null)
            Unit
        }
        13 -> (target as ButtonBlockController).run {
                // The old value is posted, not the new one: expanded true becomes false and true
                // is posted.
                val flag = expanded
                expanded = !flag

                delegate.setEnabled(flag)
                Unit
            }
        // The other kinds stand in ActionRunnerMovedKinds.kt until what they name exists.
        else -> throw IllegalArgumentException("ActionRunner kind $kind")
    }
}

