/*
 * Builds a foldable row: a header showing a label and running a debounced tap action, above a box
 * that holds another item. Three LiveDataDelegate-backed properties (hidden, isExpandable,
 * rightIcon) keep the row's state, and the CheckoutView setters write into them. createHolder
 * attaches the nested item, fills the header, then has the holder observe each delegate with its
 * own callback. For example, hidden goes to RefreshListener kind 0, which shows the root when
 * hidden is false. The secondary constructor turns a DrawableSpec into an Icon before delegating.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ActionHandler
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ObserverDispatcher
import app.returns2.AddressViewModelFactory
import tech.skot.core.view.Icon
import app.richtext.DrawableSpec
import di.ViewUtils
import app.ui.binding.ThreeColumnBinding

class ToggleItem(
    val box: BaseItem<*>,
    val label: String,
    val onTap: () -> Unit,
    hidden: Boolean?,
    isExpandable: Boolean,
    rightIcon: Icon?
) :
    BaseItem<Any>(), CheckoutView {
    /**
     * Each delegate starts from the constructor argument. The properties below read and write
     * through these delegates, which the holder observes.
     */
    val hiddenLD = LiveDataDelegate(hidden)
    val isExpandableLD = LiveDataDelegate(isExpandable)
    val rightIconLD = LiveDataDelegate(rightIcon)
    override val layoutId: Int = 2131558875

    override var hidden: Boolean? by hiddenLD
    override var isExpandable: Boolean by isExpandableLD
    override var rightIcon: Icon? by rightIconLD

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
        val view = layoutInflater.inflate(2131558875, parent, false)
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent!!.addView(view)
        val binding = ThreeColumnBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        val toggleBinding = binding as ThreeColumnBinding
        val holder: BindingHolder<*> = AddressViewModelFactory(this, activity, fragment, toggleBinding)
        // The nested item is attached into the binding's box view, and its holder is kept in
        // children.
        val child = box.attach(activity, fragment, toggleBinding.box)
        holder.children.add(child)
        toggleBinding.labelText.text = label
        // Header taps run onTap, debounced with a 500L interval.
        ViewUtils.setDebouncedClick(toggleBinding.header, onTap, true, 500L)
        // Kind 0 shows the root for false and hides it for true. A null value leaves visibility
        // unchanged.
        holder.observe(hiddenLD, RefreshListener(0, holder))
        holder.observe(isExpandableLD, ObserverDispatcher(28, holder))
        holder.observe(rightIconLD, ActionHandler(27, holder))
        return holder
    }

    override fun bindView(view: View): Any = ThreeColumnBinding.bind(view)

    /** The row with its right icon given as a drawable (the factory's createExpandableSectionItem). */
    constructor(box: BaseItem<*>, label: String, onTap: () -> Unit, hidden: Boolean?, isExpandable: Boolean, rightIcon: DrawableSpec?) :
        this(box, label, onTap, hidden, isExpandable, rightIcon?.let { Icon(it.resId) })

    override fun onRemove() {
        // The box has nothing to release here.
    }

    /** [CheckoutView]'s setters: the row's visibility ([hidden] is its opposite), its right icon's drawable and
     * whether it unfolds. */
    override fun setVisible(visible: Boolean?) {
        // For example, setVisible(true) stores hidden = false, and setVisible(null) stores null,
        // which the kind 0 observer ignores.
        hidden = visible?.let { !it }
    }

    override fun setItems(items: DrawableSpec?) {
        // A null spec clears the icon. Otherwise only its resId is kept, wrapped in an Icon.
        rightIcon = items?.let { Icon(it.resId) }
    }

    override fun setLoading(loading: Boolean) {
        // The loading flag is stored as isExpandable, so it reaches the holder's observer of
        // isExpandableLD.
        isExpandable = loading
    }
}
