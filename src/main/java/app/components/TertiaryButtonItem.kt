/*
 * A list item for R.layout.item_button_pair_with_progress that hosts one ButtonProxy.
 * inflateBinding and bindView both yield a ButtonPairBinding2. createHolder casts the binding to
 * that type and wraps it in a ScreenWrapper holder. It then adds the child holder that the proxy's
 * attach returns for binding.button.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.R
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.ui.binding.ButtonPairBinding2

internal class TertiaryButtonItem(private val button: ButtonProxy) :
    BaseItem<ViewBinding>(),
    InputState {

    @LayoutRes
    override val layoutId: Int = R.layout.item_button_pair_with_progress

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        // The cast requires the binding to come from this item's bindView or inflateBinding. Any
        // other ViewBinding type throws ClassCastException.
        return ScreenWrapper(
            this,
            activity,
            fragment,
            (binding as ButtonPairBinding2)).apply {
            // Only binding.button goes to the proxy, and no other view in the layout is touched
            // here.
            children.add(button.attach(activity, fragment, binding.button))
        }
    }

    override fun bindView(itemView: View): ViewBinding {
        return ButtonPairBinding2.bind(itemView)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val binding = ButtonPairBinding2.inflate(inflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
