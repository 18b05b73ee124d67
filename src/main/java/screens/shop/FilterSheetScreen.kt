/*
 * Builds the filter sheet on the fragment_list layout: a recycler of sections, a validate button,
 * and back and cancel buttons. createHolder wraps the binding in a ProxyItemVC. It then adds the
 * sections, attached to binding.list, and the validate button, attached to confirmButton, as that
 * holder's children. Back runs onTapClose and cancel runs onTapReinit. release passes on to those
 * same two child proxies.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.lookbook.ActionLambda
import app.lookbook.ViewModelAction
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.BaseScreen3
import app.ui.binding.FragmentListBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import di.ViewUtils

class FilterSheetScreen(override val visibilityListener: FilterPresenter, val sections: RecyclerScreen, val validateButton: ButtonProxy, val onTapClose: () -> Unit, val onTapReinit: ActionLambda) : BaseScreen3<FragmentListBinding>(), FilterSheetView {

    override val layoutId: Int = R.layout.fragment_list


    override fun bindView(view: View) = FragmentListBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) : FragmentListBinding {
        // Tags the root with this proxy's hash code, tying the inflated view to this screen
        // instance.
        return FragmentListBinding.inflate(layoutInflater, container, attachToParent).also { it.root.tag = this.hashCode() }
    }

    override fun createHolder(activity: HostActivity, parentFragment: Fragment?, binding: FragmentListBinding) : ProxyItemVC {
        return ProxyItemVC(this, activity, parentFragment, binding).apply {
            this.children().add(sections.attach(activity, parentFragment, binding.list))
            this.children().add(validateButton.attach(activity, parentFragment, binding.confirmButton))
            // Both buttons use the same 500 ms debounce.
            ViewUtils.setDebouncedClick(binding.backButton, onTapClose, true, 500L)
            ViewUtils.setDebouncedClick(binding.cancelButton, onTapReinit, true, 500L)
        }
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }

    override fun release() {
        sections.release()
        validateButton.release()
    }

}
