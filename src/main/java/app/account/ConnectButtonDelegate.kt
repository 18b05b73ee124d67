/*
 * Supplies the button-bar list item for the account section. It inflates or binds the shared
 * button bar layout. When a holder is created, it wires the connect button to the tap handler
 * given at construction and hides the bar's remaining buttons, so only the connect button shows.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.extensions.onClick
import app.image.ImageTapHandler
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import com.misavo.android.R
import app.ui.binding.ButtonBarBinding
import di.ViewUtils

class ConnectButtonDelegate(
    private val onTapConnect: ImageTapHandler
) : BaseItem<ButtonBarBinding>(), AccountSection.Item {
    override val layoutId: Int = R.layout.button_bar

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ButtonBarBinding
    ): BindingHolder<*> {
        return ConnectButtonHolder(this, activity, fragment, binding).apply {
            // Registered on the binding as each holder is built, so every holder this item creates
            // routes connect taps to the same onTapConnect handler.
            binding.btnConnect.onClick(onTapConnect, waitForStart = true, 500L)
            // The shared button bar's other four buttons are the basket's removal sheet's, which hides this one.
            listOf(binding.btnKeepArticle, binding.btnClose, binding.btnNo, binding.btnYes).forEach { ViewUtils.setVisible(it, false) }
        }
    }

    override fun bindView(view: View): ButtonBarBinding {
        return ButtonBarBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ): ButtonBarBinding {
        val binding = ButtonBarBinding.inflate(layoutInflater, group, attach)
        // The root view is tagged with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }

}
