/*
 * List item for a single text input with a subtitle: it inflates or binds a LinearFooterBinding,
 * and createHolder builds an InputHolder, binds the InputProxy to the input layout's root as a
 * child holder, and sets the subtitle to title.
 */
package app.customisation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.InputProxy
import app.holders.InputHolder
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.LinearFooterBinding

class InputItem(private val input: InputProxy, private val title: String) :
  BaseItem<LinearFooterBinding>(), InputSpec {
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: LinearFooterBinding
    ): BindingHolder<*> {
            val holder = InputHolder(this, activity, fragment, binding)
            // A new TrimmingTextWatcher is added each time a holder is built on this binding; it
            // rewrites the input's text whenever stripping emoji spans changes it, so the proxy
            // bound below sees the cleaned text.
            binding.inputLayout.input.addTextChangedListener(
                TrimmingTextWatcher(
                    binding.inputLayout.input
                )
            )
            holder.childHolders.add(
                input.bindHolder(
                    activity,
                    fragment,
                    binding.inputLayout.root
                )
            )
            binding.subtitleText.setText(title)
            return holder
    }

    override val layoutId: Int = 2131558544

    override fun bindView(view: View): LinearFooterBinding {
        return LinearFooterBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): LinearFooterBinding {
        val binding = LinearFooterBinding.inflate(layoutInflater, parent, attachToParent)
        // Tag the root with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
