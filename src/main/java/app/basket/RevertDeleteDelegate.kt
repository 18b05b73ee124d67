/*
 * Renders the four-button sheet from the shared button bar layout and wires its buttons to the
 * callbacks that RevertDeleteViewModel passes in. The view model also serves as the visibility
 * listener and the row state. A holder is made through createHolder and bindHolder. That step
 * attaches debounced clicks, hides the connect button, sets the four labels and styles the keep
 * button.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.AddressFormContract
import app.pager.BaseScreen3
import app.pager.HeaderBinding
import app.pager.HostActivity
import app.ui.binding.ButtonBarBinding
import di.ViewUtils
import com.misavo.android.BaseActivity
import com.misavo.android.R

class RevertDeleteDelegate(override val visibilityListener: RevertDeleteViewModel,
                           private val onTapClose: () -> Unit,
                           private val onTapKeepArticle: () -> Unit,
                           private val onTapNo: () -> Unit,
                           private val onTapYes: () -> Unit) : BaseScreen3<ButtonBarBinding>(), RevertDeleteRow {

    override val layoutId: Int = R.layout.button_bar

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    /**
     * The row state is the same view model object that was passed as visibilityListener.
     */
    override val rowState: HeaderBinding
        get() = visibilityListener

    /**
     * Nothing is released on recycle, because the click listeners live on the binding's views.
     */
    override fun onRecycle() {
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflate(inflater, null, false)
    }

    override fun bindView(view: View) = ButtonBarBinding.bind(view)

    /**
     * The binding is already typed ButtonBarBinding, so the cast always holds.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ButtonBarBinding): AddressFormContract<*> {
        return bindHolder(activity, fragment, binding as ButtonBarBinding)
    }

    fun bindHolder(activity: HostActivity, fragment: Fragment?, binding: ButtonBarBinding): RevertDeleteViewHolder {
        return RevertDeleteViewHolder(this, activity, fragment, binding).apply {
            // Each button gets a 500 ms debounce, so a quick double tap cannot run its action
            // twice.
            ViewUtils.setDebouncedClick(binding.btnClose, this@RevertDeleteDelegate.onTapClose, true, 500L)
            ViewUtils.setDebouncedClick(binding.btnKeepArticle, this@RevertDeleteDelegate.onTapKeepArticle, true, 500L)
            ViewUtils.setDebouncedClick(binding.btnNo, this@RevertDeleteDelegate.onTapNo, true, 500L)
            ViewUtils.setDebouncedClick(binding.btnYes, this@RevertDeleteDelegate.onTapYes, true, 500L)
            // The shared button bar layout holds no labels for the sheet's four buttons, and the account's connect
            // button (the binding's required one), which the sheet does not offer.
            ViewUtils.setVisible(binding.btnConnect, false)
            binding.btnKeepArticle.setText(R.string.basketRevertDeleteKeepLabel)
            binding.btnClose.setText(R.string.basketRevertDeleteCloseLabel)
            binding.btnNo.setText(R.string.basketRevertDeleteNoLabel)
            binding.btnYes.setText(R.string.basketRevertDeleteYesLabel)
        }
    }

    /**
     * The view is inflated without attaching and is added by hand only when z is true. In that
     * case group must not be null, or the !! throws.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, z: Boolean): ButtonBarBinding {
        val root = layoutInflater.inflate(layoutId, group, false)
        if (z) {
            group!!.addView(root)
        }
        return ButtonBarBinding.bind(root).also {
            // Tagging the root with this delegate's hashCode links the inflated view to the
            // delegate that created it.
            it.root.tag = hashCode()
        }
    }
}
