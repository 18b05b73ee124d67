package app.listeners

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.SettingsPanelBinding

/**
 * Click listener shared by many views: [type] selects the behaviour and [target] is the captured object.
 *
 * Only the app's own kind is written here. The other kinds were library click listeners merged
 * into this class by R8, which the libraries keep for themselves: 0 Material SearchView, 1 and 8-11
 * the Adyen drop-in (payment in progress, appearance fixes), 3-7 the consent SDK's fragments, and
 * the fall-through the Adyen online-banking view.
 */
class ClickDispatchListener(
    val type: Int,
    val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val invokeTarget = target

        when (type) {
            2 -> {
                val settingsPanelBinding = invokeTarget as SettingsPanelBinding
                // 0 is View.VISIBLE.
                val isSectionExpanded = settingsPanelBinding.myChoicesGroup.visibility == 0
                // Unchecked state while the group is shown, checked state while it is hidden.
                val indicatorStateValue = (if (isSectionExpanded) -1 else 1) * android.R.attr.state_checked
                settingsPanelBinding.expandIcon.setImageState(intArrayOf(indicatorStateValue), true)

                val detailsInfoView = settingsPanelBinding.myChoicesGroup
                // The icon state above is taken from the visibility before this toggle. A shown
                // group is hidden, and a hidden or gone group is shown.
                val expandDetails = detailsInfoView.visibility != 0
                detailsInfoView.isVisible = expandDetails
            }
        }
    }

}
