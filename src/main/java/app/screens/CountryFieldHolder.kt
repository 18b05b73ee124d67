/*
 * Wraps a LinearTextButtonBinding for an UpdateMessageScreen and forwards listener attach and
 * detach calls to a ListenersDelegate built over the binding's root view.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.ui.binding.LinearTextButtonBinding
import listeners.ListenersAware
import listeners.ListenersDelegate
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.BaseScreen3

class CountryFieldHolder(
    override val proxy: UpdateMessageScreen,
    activity: HostActivity,
    parent: Fragment?,
    binding: LinearTextButtonBinding
) : BindingHolder<LinearTextButtonBinding>(proxy, activity, parent, binding), ListenersAware {

    /**
     * Built once from the binding's root view, so every attach and detach call acts on this same
     * delegate.
     */
    val listenersDelegate: ListenersDelegate = ListenersDelegate(activity, binding.root)
    fun screenProxy(): BaseScreen3<*> = proxy

    override fun attachListeners() {
        listenersDelegate.attachListeners()
    }

    override fun detachListeners() {
        listenersDelegate.detachListeners()
    }
}
