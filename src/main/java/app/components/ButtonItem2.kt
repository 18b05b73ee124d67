/*
 * A list item for R.layout.item_button that hosts one ButtonProxy. inflateBinding and bindView
 * both produce a DualButtonBinding2. createHolder casts the binding to that type and wraps it in
 * an OrderListRoute holder. It then adds the child holder that the proxy's attach returns for
 * binding.button, so the button's holder sits in the route's children.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.R
import app.account.OrderListRoute
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DualButtonBinding2

internal class ButtonItem2(private val button: ButtonProxy) : BaseItem<ViewBinding>(), LabelTextState {

    @LayoutRes
    override val layoutId: Int = R.layout.item_button

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        // The cast holds only for bindings made by bindView or inflateBinding below. Any other
        // ViewBinding type passed in throws ClassCastException.
        return OrderListRoute(
            this,
            activity,
            fragment,
            (binding as DualButtonBinding2)
        ).apply {
            // The activity and the nullable fragment are handed to attach unchanged, and only
            // binding.button is given to the proxy.
            children.add(
                button.attach(
                    activity,
                    fragment,
                    binding.button
                )
            )
        }
    }

    override fun bindView(itemView: View): ViewBinding {
        return DualButtonBinding2.bind(itemView)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val binding = DualButtonBinding2.inflate(inflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
