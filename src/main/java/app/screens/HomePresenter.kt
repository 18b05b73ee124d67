package app.screens

import androidx.fragment.app.Fragment
import app.livedata2.LifecycleLiveData
import app.livedata2.LifecycleStateFlow
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ScrollListBinding

/**
 * The holder of the home view (HomeScreen): its sections are its children; it follows the view's visibility
 * flags (observeState) and its one-shot events (observeEvents) for as long as it lives.
 */
class HomePresenter(
    override val proxy: HomeScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ScrollListBinding,
) : BindingHolder<ScrollListBinding>(proxy, activity, fragment, binding) {

    fun <T> observeState(state: LifecycleLiveData<T>, observer: (T) -> Any?) = observe(state, observer)

    fun <T> observeEvents(events: LifecycleStateFlow<T>, handler: (T) -> Any?) = observe(events, handler)

    /** Keeps the pushes list's position on the view, which restores it on its next holder (HomeScreen.savedState). */
    override fun release() {
        proxy.savedState = UrlPathBuilder.State(binding.pushes.layoutManager?.onSaveInstanceState())
        super.release()
    }
}
