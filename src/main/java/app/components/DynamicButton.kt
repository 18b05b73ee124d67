/*
 * Backs a button whose enabled flag, visibility, label, icons, tap action and loading state each
 * live in a LiveDataDelegate, so setting any property writes that data. createHolder binds the
 * progress-button layout to a DynamicButtonHolder and adds the dialog's holder as a child. It then
 * observes every delegate plus tapEvents, forwarding each new value to the matching callback of
 * the holder. The ScreenView members only translate into these same properties, so both interfaces
 * drive one shared state.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.R
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.ui.DialogView
import app.ui.binding.ItemProgressButtonBinding
import tech.skot.core.view.Icon

class DynamicButton(
    val dialog: DialogView,
    enabledInitial: Boolean,
    hiddenInitial: Boolean?,
    labelInitial: String?,
    onTapInitial: () -> Unit,
    stateInitial: DynamicButtonVC.State.Default
) : BaseItem<Any>()
    , DynamicButtonVC
    , ScreenView
{
    val enabledData = LiveDataDelegate(enabledInitial)
    val hiddenData = LiveDataDelegate(hiddenInitial)
    val labelData = LiveDataDelegate(labelInitial)
    val leftIconData = LiveDataDelegate<Icon?>(null)
    val onTapData = LiveDataDelegate(onTapInitial)
    val rightIconData = LiveDataDelegate<Icon?>(null)
    val stateData = LiveDataDelegate<DynamicButtonVC.State>(stateInitial)
    // clearSelection emits into this flow, and the only observer set up here calls
    // onClearSelection on the holder.
    val tapEvents = LifecycleStateFlow<Unit>(false)

    @get:LayoutRes
    override val layoutId: Int = R.layout.item_progress_button

    override var enabled: Boolean by enabledData

    override var hidden: Boolean? by hiddenData

    override var label: String? by labelData

    override var leftIcon: Icon? by leftIconData

    override var onTap: () -> Unit by onTapData

    override var rightIcon: Icon? by rightIconData

    override var state: DynamicButtonVC.State by stateData

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, root: Boolean): Any {
        val view = layoutInflater.inflate(layoutId, viewGroup, false)
        if (root) {
            viewGroup!!.addView(view)
        }
        val binding = ItemProgressButtonBinding.bind(view)
        // The root's tag is set to this item's hashCode here. bindView, which wraps an already
        // inflated view, does not set it.
        binding.rootView.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any {
        val binding = ItemProgressButtonBinding.bind(view)
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // ProgressStateBinding is this button's binding under another name (the quick shop card and the stock alert
        // card hold it so, over the button's layout): bound again as the button's.
        val binding = if (binding is app.ui.binding.ProgressStateBinding) ItemProgressButtonBinding.bind(binding.root) else binding
        val b = binding as ItemProgressButtonBinding
        val itemHolder = DynamicButtonHolder(this, activity, fragment, b)
        itemHolder.children.add(dialog.createHolder(activity, fragment, Unit))
        // Each observe ties one delegate to one holder callback, so later writes to the properties
        // above reach the bound views.
        itemHolder.observe(enabledData) { itemHolder.onEnabled(it) }
        itemHolder.observe(hiddenData) { itemHolder.onHidden(it) }
        itemHolder.observe(labelData) { itemHolder.onLabel(it) }
        itemHolder.observe(leftIconData) { itemHolder.onLeftIcon(it) }
        itemHolder.observe(onTapData) { itemHolder.onOnTap(it) }
        itemHolder.observe(rightIconData) { itemHolder.onRightIcon(it) }
        itemHolder.observe(stateData) { itemHolder.onState(it) }
        itemHolder.observe(tapEvents) { itemHolder.onClearSelection() }
        return itemHolder
    }

    override fun notifyDialog() {
        dialog.notifyDialog()
    }

    override fun clearSelection() {
        tapEvents.emit(Unit)
    }

    // ScreenView is this button in another version's names: favorite = hidden, items = the icon,
    // onRetry = the tap, showMessage = the label, dismiss = back from the progress.
    private var retry: () -> Unit = onTapInitial

    override fun setFavorite(value: Boolean?) {
        hidden = value
    }

    override fun showMessage(message: String) {
        label = message
    }

    override fun setMessage(message: String?) {
        label = message
    }

    // Callback becomes an Action state carrying its onClick, and Dismiss returns to the default
    // state. Every other action is treated as Retry.
    override fun handleAction(action: ScreenView.Action2) {
        when (action) {
            is ScreenView.Action2.Callback -> setState(ScreenView.State.Action(action.onClick))
            is ScreenView.Action2.Dismiss -> dismiss()
            else -> setState(ScreenView.State.Retry)
        }
    }

    override fun dismiss() {
        state = DynamicButtonVC.State.Default
    }

    override fun show() {
        hidden = false
    }

    override fun setItems(items: DrawableSpec?) {
        // Only the drawable's resId is carried over, and a null spec clears the left icon.
        leftIcon = items?.let { Icon(it.resId) }
    }

    // The callback is kept in retry as well as set as the tap. A later setState(Retry) can then
    // restore it after an Action or Success has replaced onTap.
    override fun setOnRetry(onRetry: () -> Unit) {
        retry = onRetry
        onTap = onRetry
    }

    // Example: after setOnRetry(f) and setState(Action(g)), the tap runs g and the state is
    // Default. setState(Retry) then puts f back as onTap. States other than Success, Action and
    // Retry leave onTap unchanged.
    override fun setState(state: ScreenView.State) {
        when (state) {
            is ScreenView.State.Success -> onTap = state.onClick
            is ScreenView.State.Action -> onTap = state.onClick
            else -> if (state == ScreenView.State.Retry) onTap = retry
        }
        // Only Loading maps to the button's Loading state, and every other ScreenView state, Retry
        // and Success included, shows Default. this.state is needed because the parameter has the
        // same name.
        this.state = if (state == ScreenView.State.Loading) DynamicButtonVC.State.Loading else DynamicButtonVC.State.Default
    }

}
