/*
 * Configures a bottom sheet dialog when it is shown, according to mode: 0 stretches the sheet view
 * to full height, while 1 or any other value stores the shown dialog on the target fragment, makes
 * it non-cancelable by back press or outside touch, and installs a key listener. Each branch casts
 * target to the type it expects, so a mode that doesn't match the target throws ClassCastException
 * when the dialog appears.
 */
package app.pager

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.UI.fragment.x_2
import com.lansano.otpublishers.headless.UI.fragment.y_2
import com.lansano.otpublishers.headless.UI.mobiledatautils.d_2
import com.lansano.otpublishers.headless.cmp.ui.fragments.c_2

class DialogShowListener(
    val target: BottomSheetDialogFragment,
    val mode: Int
) : DialogInterface.OnShowListener {
    
    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                val dialog = di as BottomSheetDialog
                // The sheet is looked up by the Material design_bottom_sheet id; if the dialog has
                // no such view, nothing changes.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // le BottomSheet prend toute la hauteur
                    (target as SkBottomSheetDialog).run {
                        val layoutParams = bottomSheet.layoutParams
                        // -1 is MATCH_PARENT; the params are assigned back so the view lays itself
                        // out again.
                        layoutParams.height = -1
                        bottomSheet.layoutParams = layoutParams
                    }
                }
            }

            1 -> {
                val fragment = target as y_2
                fragment.I = di as BottomSheetDialog
                
                fragment.Z.s(fragment.activity, fragment.I)
                
                fragment.I.setCancelable(false)
                fragment.I.setCanceledOnTouchOutside(false)
                
                fragment.I.setOnKeyListener(x_2(fragment, 0))
            }

            else -> {
                val fragment = target as c_2
                
                fragment.X = di as BottomSheetDialog

                // Only the s call depends on this check; the rest of the setup runs either way.
                if (d_2.j(
                        fragment.activity,
                        "OT_PConCreateDialog"
                    )
                ) {
                    fragment.w0!!.s(
                        fragment.requireActivity(),
                        fragment.X
                    )
                }

                fragment.X!!.setCancelable(false)
                fragment.X!!.setCanceledOnTouchOutside(false)
                fragment.X!!.setTitle(fragment.z0!!.l)

                fragment.X!!.setOnKeyListener(x_2(fragment, 1))
            }
        }
    }
}
