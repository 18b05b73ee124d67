/*
 * Shows a registered screen in a Material bottom sheet. onCreateDialog sets up the sheet from the
 * argument flags. ScreenFragmentPart handles the screen through the fragment's lifecycle: it
 * inflates the binding in onCreateView, builds the holder from that binding in onViewCreated, and
 * releases both in onDestroyView. onDismissBlock runs at most once for each time it is set.
 */
package app.pager

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet qui affiche l'écran de l'argument "SK_ARGUMENT_VIEW_KEY", avec les options
 * "SK_BOTTOM_SHEET_DIALOG_*" (déplié, sans état replié, pleine hauteur, redimensionné par le clavier).
 */
class SkBottomSheetDialog : BottomSheetDialogFragment() {

    /** Run once when the sheet is dismissed. */
    var onDismissBlock: (() -> Any?)? = null

    private val part = ScreenFragmentPart(this)

    val holder: BindingHolder<*>?
        get() = part.holder

    val screen: BaseScreen3<*>?
        get() = part.screen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val args = requireArguments()
        // skipCollapsed defaults to true, so when the argument is absent, dragging the sheet down
        // hides it instead of stopping it at the collapsed peek height.
        dialog.behavior.skipCollapsed = args.getBoolean(ARG_SKIP_COLLAPSED, true)
        if (args.getBoolean(ARG_EXPANDED, true)) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (args.getBoolean(ARG_RESIZE_ON_KEYBOARD, false)) {
            @Suppress("DEPRECATION")
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        if (args.getBoolean(ARG_FULL_HEIGHT, false)) {
            // le BottomSheet prend toute la hauteur (the listener R8 merged as DialogShowListener mode 0, whose other
            // modes belong to the consent SDK's own dialogs)
            dialog.setOnShowListener {
                // The sheet view is looked up only once the dialog is shown. Assigning
                // layoutParams again makes it lay out at full height.
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        part.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on the binding stored by createView. If the screen has left the registry,
        // both steps return early and no holder is made.
        part.viewCreated()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val block = onDismissBlock
        // The block is cleared before it runs, so a repeated onDismiss cannot run the same block
        // twice.
        onDismissBlock = null
        block?.invoke()
    }

    override fun onDestroyView() {
        part.destroyView()
        super.onDestroyView()
    }

    companion object {
        const val ARG_EXPANDED = "SK_BOTTOM_SHEET_DIALOG_EXPANDED"
        const val ARG_SKIP_COLLAPSED = "SK_BOTTOM_SHEET_DIALOG_SKIP_COLLAPSED"
        const val ARG_FULL_HEIGHT = "SK_BOTTOM_SHEET_DIALOG_FULL_HEIGHT"
        const val ARG_RESIZE_ON_KEYBOARD = "SK_BOTTOM_SHEET_DIALOG_RESIZE_ON_KEYBOARD"
    }
}
