/*
 * Wraps a Box as a list item and turns calls made on the item into events that its view holder
 * acts on. showMessage emits on showToastEvents; createHolder builds a BoxHolder, binds the
 * wrapped Box into the layout's box view as a child holder, and observes each of the four event
 * flows. A toast emission then reaches the holder's showToast and an open-external emission
 * reaches its openUrl, which forward to the holder's ExternalActionDelegate.
 */
package app.customisation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LifecycleStateFlow
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.Box
import app.pager.HostActivity
import app.ui.binding.FlexTagsBinding2

class CustomisationBox(val box: Box) :
    BaseItem<FlexTagsBinding2>(), SymbolsBoxSpec {

    /**
     * Each event kind has its own flow and its own payload type, and createHolder subscribes to
     * all four of them.
     */
    internal val showToastEvents = LifecycleStateFlow<ShowToastData>(false)
    data class ShowToastData(val message: String)
    internal val clickEvents = LifecycleStateFlow<ClickData>(false)
    data class ClickData(val tag: String, val value: Any?)
    internal val openExternalEvents = LifecycleStateFlow<OpenExternalNavigatorData>(false)
    data class OpenExternalNavigatorData(val url: String)

    internal val resultEvents = LifecycleStateFlow<ResultData>(false)
    data class ResultData(val blocking: Boolean, val data: Any?)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: FlexTagsBinding2): BindingHolder<*> {
        // Inside apply, the receiver is the BoxHolder, so showToast and openUrl below resolve to
        // the holder, not to this item.
        // Inside apply, the receiver is the BoxHolder, so showMessage and openUrl below resolve to
        // the holder, not to this item.
        return BoxHolder(this, activity, fragment, binding).apply {
            // The wrapped Box gets its own holder on the binding's box view, and adding it to
            // childHolders keeps it together with this holder.
            childHolders.add(
                box.bindHolder(
                    activity,
                    fragment,
                    binding.box
                )
            )
            observe(showToastEvents, { showToast(it.message, false) })
            observe(clickEvents, { })
            observe(openExternalEvents, { openUrl(it.url) })
            observe(resultEvents, { })
        }
    }

    override val layoutId: Int = 2131558546

    override fun bindView(view: View): FlexTagsBinding2 =
        FlexTagsBinding2.bind(view)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FlexTagsBinding2 {
        val binding = FlexTagsBinding2.inflate(layoutInflater, parent, attachToParent)
        // Tag the root with this item's identity
        binding.root.tag = hashCode()
        return binding
    }

    override fun showMessage(message: String, showAsPopup: Boolean) {
        // Only the message is carried, since ShowToastData has no field for showAsPopup, and the
        // holder shows every such event with long set to false.
        showToastEvents.emit(ShowToastData(message))
    }

    override fun showDialog(title: String?, message: String, onDismiss: (() -> Unit)?) {
        TODO("Not yet implemented")
    }
}
