/*
 * A list item for R.layout.item_button_pair that hosts one ButtonProxy. inflateBinding and
 * bindView both produce a ButtonPairBinding. createHolder casts the binding to that type and wraps
 * it in an AboutRoute2 holder. It then adds the holder that the proxy's attach returns for
 * binding.button to that holder's children.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.R
import app.account.AboutRoute2
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ButtonPairBinding

class SecondaryButtonItem(private val button: ButtonProxy) :
    BaseItem<ViewBinding>(),
    ValidationState {

    @LayoutRes
    override val layoutId: Int = R.layout.item_button_pair

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        // The cast succeeds only for bindings made by this item's bindView or inflateBinding. Any
        // other ViewBinding throws ClassCastException.
        return AboutRoute2(
            this,
            activity,
            fragment,
            (binding as ButtonPairBinding)).apply {
            // Only binding.button is passed to the proxy, and the rest of the pair layout is left
            // as inflated.
            children.add(button.attach(activity, fragment, binding.button))
        }
    }

    override fun bindView(itemView: View): ViewBinding {
        return ButtonPairBinding.bind(itemView)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val binding = ButtonPairBinding.inflate(inflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
