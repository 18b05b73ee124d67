/*
 * Describes the row with two buttons: it inflates or binds a TwoButtonBinding and, when asked for
 * a holder, builds a ButtonsHolder whose children are the two attached button proxies.
 */
package app.customisation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.holders.ButtonsHolder
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TwoButtonBinding

class ButtonsItem(
  val continueWithoutCustomizeButton: ButtonProxy,
  val validateButton: ButtonProxy
) : BaseItem<TwoButtonBinding>(), ButtonsSpec {

  override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TwoButtonBinding
    ): BindingHolder<*> {
        val screen = ButtonsHolder(this, activity, fragment, binding)

        // Each proxy is attached to its own view of the binding, the continue proxy to firstButton
        // and the validate proxy to secondButton, and the result is added to the holder's children
        // so it is held and handled together with the holder.
        run {
            val child = continueWithoutCustomizeButton.attach(activity, fragment, binding.firstButton)
            screen.children().add(child)
        }
        run {
            val child = validateButton.attach(activity, fragment, binding.secondButton)
            screen.children().add(child)
        }

        return screen
    }

    override val layoutId: Int = 2131558541

    override fun bindView(view: View) = TwoButtonBinding.bind(view)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TwoButtonBinding {
        val binding = TwoButtonBinding.inflate(layoutInflater, parent, attachToParent)
        // Tag the root with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
