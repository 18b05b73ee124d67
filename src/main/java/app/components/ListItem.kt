/*
 * Wraps a RecyclerScreen as a pager item. The layout is inflated into a RecyclerBinding whose root
 * is tagged with this item's hash code. createHolder builds a ListViewHolder, attaches the screen
 * to the binding's inner list and keeps the screen's holder among the holder's children. Clearing
 * and removal are passed on to the screen.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.ui.binding.RecyclerBinding

class ListItem(val list: RecyclerScreen) : BaseItem<Any>(), SelectionState {

    override val layoutId: Int = 2131558487

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
        val view = layoutInflater.inflate(2131558487, parent, false)
        // The view is inflated detached and added by hand, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) parent!!.addView(view)
        val binding = RecyclerBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        val listBinding = binding as RecyclerBinding
        val holder: BindingHolder<RecyclerBinding> = ListViewHolder(this, activity, fragment, listBinding)
        // The screen's own holder goes into children rather than being returned.
        val child = list.attach(activity, fragment, listBinding.list)
        holder.children.add(child)
        return holder
    }

    /**
     * Unlike inflateBinding, this only rebinds an existing view and sets no tag.
     */
    override fun bindView(view: View): Any = RecyclerBinding.bind(view)

    /** The carousel shows nothing any more: its list's rows are cleared (its screen's clear, MediaCarouselDelegate). */
    override fun clear() = list.setItems(emptyList())

    override fun onRemove() {
        list.onRemove()
    }
}
