package app.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Un élément d'interface : sait gonfler sa vue ([layoutId], [inflateBinding]), la lier ([bindView]) et créer le
 * [BindingHolder] qui la fait vivre ([createHolder]). B est le type lié : un ViewBinding ou une simple vue.
 */
abstract class BaseItem<B> {

    /** The layout [inflateBinding] inflates by default. */
    open val layoutId: Int
        get() = 0

    /** Inflates [layoutId] into [group] and binds it; items with their own layout code override this. */
    open fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): B =
        bindView(layoutInflater.inflate(layoutId, group, attachToParent))

    /** Inflates the binding with no parent (the view is attached later by whoever shows it). */
    open fun createBinding(inflater: LayoutInflater): Any? = inflateBinding(inflater, null, false)

    /** Binds an inflated view; items bound to a plain view get the view itself. */
    @Suppress("UNCHECKED_CAST")
    open fun bindView(view: View): B = view as B

    abstract fun createHolder(activity: HostActivity, fragment: Fragment?, binding: B): BindingHolder<*>

    /**
     * Attaches this item to a view of a parent layout (or to an already bound child binding) and returns the
     * holder, which the parent keeps among its children.
     */
    @Suppress("UNCHECKED_CAST")
    fun attach(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> {
        val binding = if (view is View) bindView(view) else view as B
        return createHolder(activity, fragment, binding)
    }

    /** [attach] under the name some views call it by. */
    fun attachTo(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> = attach(activity, fragment, view)

    /** [attach] under the name the return flow's views call it by. */
    fun bindTo(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> = attach(activity, fragment, view)

    open fun onStart() {}

    open fun onStop() {}

    open fun onResume() {}

    open fun onPause() {}

    /** Called once the holder of the screen shown is made (the host activity's or fragment's); a container screen
     * passes it on to what it contains. Nothing to do by default. */
    open fun postConstruct() {}

    /** Asks the item's views to take their state again (a list its rows); a screen passes it on to the items it
     * holds. An item with nothing of its own to refresh does nothing. */
    open fun requestRefresh() {}

    /** [requestRefresh] under the name the account menu gives it. */
    open fun onRecycle() = requestRefresh()

    /** Checks that the item's parts (its child items) are all there; an item made of others checks each. */
    open fun checkFields() {}

    /** [checkFields] under the names other views override it by. */
    open fun verifyViews() = checkFields()

    open fun initChildren() = checkFields()

    open fun releaseResources() = checkFields()

    /** Called when the item leaves the list or the screen it was part of. */
    open fun onRemove() {}

    open fun release() {}

    /** Empties what the item shows (a carousel its media); nothing unless a subclass says. */
    open fun clear() {}

    /** The item's view is unbound (a section hands it on to its list); nothing unless a subclass says. */
    open fun unbind() {}
}
