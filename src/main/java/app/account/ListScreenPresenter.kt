package app.account

import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintListBinding

/**
 * The holder of the returns list page ([ProductDetailScreenImpl]): it keeps the list, loader and
 * button holders as children and follows the page's states while its view lives.
 */
class ListScreenPresenter(
    proxy: ProductDetailScreenImpl,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ConstraintListBinding,
) : BindingHolder<ConstraintListBinding>(proxy, activity, fragment, binding) {

    override val proxy = proxy

    /** Hands each value of [delegate] (a delegated property of the page) to [onChanged]. */
    fun <T> observeDelegate(delegate: LiveDataDelegate<T>, onChanged: (T) -> Any?) = observe(delegate, onChanged)
}
