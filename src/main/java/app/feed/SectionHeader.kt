package app.feed

import androidx.fragment.app.Fragment
import app.livedata2.LifecycleLiveData
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.PlayerControlsBinding

/** The holder of a bound VideoBlockItem; [live] follows one of the item's values while it is bound. */
class SectionHeader(override val proxy: VideoBlockItem, activity: HostActivity, fragment: Fragment?, binding: PlayerControlsBinding) :
    BindingHolder<PlayerControlsBinding>(proxy, activity, fragment, binding) {

    fun <T> live(data: LifecycleLiveData<T>, onChanged: (T) -> Unit) = observe(data, onChanged)
}
