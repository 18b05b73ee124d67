package app.ui

import android.content.DialogInterface

class ClickListener(
    val type: Int,
    val target: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // Type 0 runs target as a plain callback. Any other type treats target as w_2.
        when (type) {

            0 -> {
                (target as () -> Unit).invoke()
            }

            // The other kinds (the Adyen drop-in's stored-method dialog) stand in ClickListenerMovedKinds.kt.
            else -> throw IllegalArgumentException("ClickListener kind $type")
        }
    }
}
