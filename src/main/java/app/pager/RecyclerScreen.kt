/*
 * Describes a RecyclerView item whose rows, refresh requests and scroll requests sit in observable
 * state, so callers can set them before any view exists. createHolder then wires each of them to a
 * new ScreenListView.
 */
package app.pager

import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class RecyclerScreen(
    layoutMode: TransitionHost.Trigger = TransitionHost.Trigger.ToggleTrigger(true),
    smoothScroll: Boolean = true,
    clipToPadding: Boolean = false
) : BaseItem<RecyclerView>(), TransitionHost {

    /**
     * Holds a target index and an anchor. A VisibleAnchor request whose position is not below the
     * adapter's item count is ignored.
     */
    data class ScrollRequest(
        val position: Int,
        val mode: TransitionHost.Anchor
    )

    var savedState: Parcelable? = null

    val layoutMode: TransitionHost.Trigger = layoutMode
    val smoothScroll: Boolean = smoothScroll
    val clipToPadding: Boolean = clipToPadding

    val itemsState = LiveDataDelegate<List<Triple<BaseItem<*>, Any, () -> Unit>>>(emptyList())
    val scrollRequests = LifecycleStateFlow<ScrollRequest>(false)
    val refreshSignal = LifecycleStateFlow<Unit>(false)

    override val layoutId: Int = 2131558921

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: RecyclerView): BindingHolder<*> {
        val vm = ScreenListView(
            layoutMode, smoothScroll, clipToPadding, this, activity, fragment, binding
        )
        vm.observe(itemsState, ObserverDispatcher(1, vm))
        vm.observe(refreshSignal, ActionFunction(0, this, vm))
        // ActionDispatcher case 0 handles scroll requests: it posts, jumps or smooth-scrolls
        // depending on the anchor.
        vm.observe(scrollRequests, ActionDispatcher(0, vm))
        // A saved layout state is applied to the new binding, and this step is skipped when there
        // is no layout manager.
        savedState?.let { vm.recyclerView.layoutManager?.onRestoreInstanceState(it) }
        return vm
    }

    override fun requestRefresh() {
        refreshSignal.emit(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setItems(newVal: List<Triple<WebViewController, Any, () -> Unit>>) {
        itemsState.update(newVal as List<Triple<BaseItem<*>, Any, () -> Unit>>)
    }

    override fun scrollToPosition(position: Int, mode: TransitionHost.Anchor) {
        scrollRequests.emit(ScrollRequest(position, mode))
    }
}
