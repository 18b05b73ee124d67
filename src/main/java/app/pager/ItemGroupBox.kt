package app.pager

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The view of an [ItemGroup] ([ItemState]): a box attached into a container view of its parent (a section's
 * layout), where the views of the group's items stand one after the other. [setItems] puts other items in the
 * views shown now; [setEnabled] with true folds the group away (its views are gone), as the sections that fold
 * their group set it.
 */
class ItemGroupBox(items: List<Any?>) : ItemState() {

    private var items: List<Any?> = items
    private var folded: Boolean? = null
    private val holders = ArrayList<Holder>()

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewGroup): BindingHolder<*> =
        Holder(activity, fragment, binding).also {
            holders += it
            it.show(items)
            it.fold(folded)
        }

    override fun setItems(items: List<Any?>) {
        this.items = items
        holders.forEach { it.show(items) }
    }

    override fun setEnabled(enabled: Boolean?) {
        folded = enabled
        holders.forEach { it.fold(enabled) }
    }

    /** Holds the container while it is shown: the item views in it and their holders. */
    inner class Holder(activity: HostActivity, fragment: Fragment?, binding: ViewGroup) :
        BindingHolder<ViewGroup>(this@ItemGroupBox, activity, fragment, binding) {

        fun show(items: List<Any?>) {
            children.forEach { it.release() }
            children.clear()
            binding.removeAllViews()
            items.forEach { item ->
                @Suppress("UNCHECKED_CAST")
                val view = item as BaseItem<Any?>
                val itemBinding = view.inflateBinding(activity.layoutInflater, binding, false)
                binding.addView((itemBinding as? ViewBinding)?.root ?: itemBinding as View)
                children += view.createHolder(activity, fragment, itemBinding)
            }
        }

        fun fold(folded: Boolean?) {
            binding.visibility = if (folded == true) View.GONE else View.VISIBLE
        }

        override fun release() {
            holders.remove(this)
            super.release()
        }
    }
}
