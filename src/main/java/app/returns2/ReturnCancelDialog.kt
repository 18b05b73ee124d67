/*
 * Describes the cancel-return dialog screen: it inflates a four-button layout, then builds a
 * CancelReturnHolder whose children are holders for the supplied cancel and validate button
 * proxies, with the close button wired to onDismiss. The generic createHolder override narrows the
 * binding type and delegates to the typed one. release hands cleanup to both button proxies.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.forms.choice.ButtonProxy
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.FourButtonsBinding
import app.utils.ViewUtils
import com.misavo.android.BaseActivity

class ReturnCancelDialog(
    override val visibilityListener: ValidationFooter,
    private val cancelButton: ButtonProxy,
    private val validateButton: ButtonProxy,
    private val onDismiss: () -> Unit
):BaseScreen3<ViewBinding>(), CartView {
    // layout resource id
    override val layoutId: Int = 2131558485
    override val activityClass = BaseActivity::class.java

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FourButtonsBinding {
        // The view is inflated unattached and added by hand only when attachToParent is true; a
        // null parent in that case fails on the non-null assertion.
        return FourButtonsBinding.bind(
            layoutInflater.inflate(layoutRes, parent, false).apply {
                if (attachToParent) {
                    parent!!.addView(this)
                }
            }
        ).apply {
            // Tags the root with this dialog's hash code.
            root.tag = this@ReturnCancelDialog.hashCode()
        }
    }

    fun createHolder(
        activity: HostActivity,
        hostFragment: Fragment?,
        binding: FourButtonsBinding
    ):
            CancelReturnHolder =
        CancelReturnHolder(this, activity, hostFragment, binding).apply {
            children += cancelButton.createHolderFor(activity, hostFragment, binding.cancelButton)
            children += validateButton.createHolderFor(activity, hostFragment, binding.validateButton)
            // Close taps are debounced over a 500 ms window before onDismiss runs.
            ViewUtils.onClickDebounced(binding.closeButton, onDismiss, true, 500L)
        }

    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun bindView(view: View): FourButtonsBinding {
        return FourButtonsBinding.bind(view)
    }

    /**
     * The cast throws ClassCastException for any binding other than a FourButtonsBinding, such as
     * one not produced by inflateBinding or bindView.
     */
    override fun createHolder(
        hostActivity: HostActivity,
        hostFragment: Fragment?,
        binding: ViewBinding
    ):
            BaseScreen2<*> =
        createHolder(hostActivity, hostFragment, binding as FourButtonsBinding)

    override fun release() {
        cancelButton.release()
        validateButton.release()

    }
}
