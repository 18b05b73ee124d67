/*
 * Renders a header row whose title text responds to taps. createHolder casts the binding to
 * HeaderTextBinding and wraps it in an AddressViewModelFactory. It styles the title as tappable,
 * installs the debounced onTap listener, then sets the text. inflateBinding attaches the view only
 * when asked and tags the root with this item's hash code.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.HeaderTextBinding
import app.views.applyTappableStyle
import app.views.setDebouncedClickListener
import com.misavo.android.R

class TappableTitleItem(
    val title: String,
    val onTap: () -> Unit
): BaseItem<Any>(), TitleButtonProxy {

    override val layoutId = R.layout.v2_item_header_text

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // The binding must be a HeaderTextBinding; other types throw ClassCastException.
        binding as HeaderTextBinding

        // The returned holder wraps this item with the host activity, optional fragment and
        // binding.
        val presenter = AddressViewModelFactory(this, activity, fragment, binding)
        val tileTextView = binding.tvTitle
        // Styling is applied before the listener and text are set, all on the same title view.
        applyTappableStyle(tileTextView)

        // taps are debounced for 500 ms
        tileTextView.setDebouncedClickListener(onTap, true, 500L)
        tileTextView.setText(title)

        return presenter
    }

    override fun bindView(view: View): Any {
        return HeaderTextBinding.bind(view)
    }

    /**
     * Same inflate rule as the other items: attachToRoot true with a null root fails on the !!.
     */
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): Any {
        val itemView = layoutInflater.inflate(layoutId, root, false)
        if (attachToRoot) root!!.addView(itemView)
        val binding = HeaderTextBinding.bind(itemView)
        // The root view's tag is this item's hash code.
        binding.root.setTag(hashCode())
        return binding
    }
}
