/*
 * A DialogFragment that hands its view's life to a ScreenFragmentPart: the part inflates the view,
 * is told once it exists and tears it down before the fragment's own teardown, and screen reads
 * the part's current screen.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.pager.BaseScreen3
import app.pager.ScreenFragmentPart

/**
 * Dialog that shows the screen of the argument "SK_ARGUMENT_VIEW_KEY" (the centred counterpart of
 * [app.pager.SkBottomSheetDialog]).
 */
class SkDialog : DialogFragment() {

    /** Run once when the dialog is dismissed. */
    var onDismissBlock: (() -> Any?)? = null

    private val part = ScreenFragmentPart(this)

    val screen: BaseScreen3<*>?
        get() = part.screen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        part.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        part.viewCreated()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The block is cleared before it runs, so a later dismissal, even one the block itself
        // causes, finds null and runs nothing.
        val block = onDismissBlock
        onDismissBlock = null
        block?.invoke()
    }

    override fun onDestroyView() {
        part.destroyView()
        super.onDestroyView()
    }
}
