/*
 * Shows the action_card layout with two text labels and a debounced tap on the action button.
 * Building the holder gives the toolbar to the DynamicButton and the content area to the loader,
 * and the presenter collects both resulting holders. Entering the screen notifies the button's
 * dialog.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.DynamicButton
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.VisibleScreen
import app.tap.ImageTapHandler
import app.ui.binding.ActionCardBinding
import app.ui.binding.ViewBinding
import app.view.ViewUtils
import app.screens.holders
import com.misavo.android.BaseActivity
import com.misavo.android.R

class ColorSizeScreen(
    override val visibilityListener: ProductAlertViewModel,
    private val button: DynamicButton,
    private val loader: VisibleScreen,
    private val colorLabel: String,
    private val onTapBack: ImageTapHandler,
    private val sizeLabel: String,
) : BaseScreen3<ActionCardBinding>(), ProductView {

    override val activityClass get() = BaseActivity::class.java

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
      // No parent is passed and attachToParent is false, so the forced group dereference in
      // inflateBinding is never reached from here.
      return inflateBinding(inflater, null, false)
    }

    override fun bindView(view: View): ActionCardBinding = ActionCardBinding.bind(view)

    override fun onEnter() {
        button.notifyDialog()
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding:ActionCardBinding) : SimpleScreenDelegate {
        val presenter =  SimpleScreenDelegate(this, activity, fragment, binding)

        // The button's holder is added before the loader's, so the presenter's holders list keeps
        // that order.
        val holder = button.createHolder(activity, fragment, binding.toolbar)
        presenter.holders.add(holder)

       val holder2 =  loader.createHolder(activity, fragment, binding.content.root )
        presenter.holders.add(
            holder2
        )


        binding.titleText.text = colorLabel
        // Taps closer together than 500 ms are dropped.
        ViewUtils.setDebouncedClickListener(binding.actionButton, onTapBack, true, 500)
        binding.subtitleText.text = sizeLabel
        return presenter

    }

    override val layoutId: Int get() = R.layout.action_card

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ActionCardBinding {
        val bindingView = layoutInflater.inflate(R.layout.action_card, group, false)
        // The view is always inflated detached, then added by hand when attachToParent is true,
        // which requires a non-null group or the !! throws.
        if (attachToParent) {
            group!!.addView(bindingView)
        }
           val binding =  ActionCardBinding.bind(bindingView)
        // Tags the root with this screen's hash code, tying the inflated view to the instance that
        // created it.
        binding.root.tag = hashCode()
        return binding
    }


}
