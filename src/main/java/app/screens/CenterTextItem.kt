/*
 * Models a text-switcher row whose center text, icon and label color are observable state.
 * createHolder builds a fresh AnimatedIconHolder and fills in the static label, the click handler
 * and the optional icon offset. It then subscribes the holder to each state source and to
 * animationQueue, so later property writes reach the bound views. showConfirm pushes a new value
 * and its completion callback into animationQueue, letting the holder run the switch animation.
 * Inflation and binding both produce the TextSwitcherBinding that createHolder expects.
 */
package app.screens

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.SwitchedAction
import app.deeplink.UriCallbackTask
import app.di.ActionDispatcher
import app.dispatch2.UiCallbackDispatcher
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.network.SwitchedFunction1
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.ColorResSpec
import app.richtext.ColorSpec
import app.richtext.DrawableSpec
import app.ui.binding.TextSwitcherBinding
import di.ViewUtils

class CenterTextItem(
    private val label: String,
    private val onTap: UriCallbackTask,
    private val hasOffset: Boolean,
    iconStateInitial: DrawableSpec?,
    labelColorInitial: ColorResSpec
) : BaseItem<Any?>(), WebScreenActions {

    // backing properties with delegates
    private val centerTextState = LiveDataDelegate<String?>(null)
    /**
     * Seeded with the constructor values. The overridden properties below read and write through
     * these delegates.
     */
    private val iconState = LiveDataDelegate(iconStateInitial)
    private val labelColorState = LiveDataDelegate<ColorSpec>(labelColorInitial)
    private val animationQueue = LifecycleStateFlow<AnimateIconData>(false)

    /**
     * Assigning these properties updates the delegates that createHolder's observers watch.
     */
    override var centerText: String? by centerTextState
    override var icon: DrawableSpec? by iconState
    override var labelColor: ColorSpec by labelColorState

    override val layoutId = R.layout.text_switcher

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): BindingHolder<*> {
        // The cast throws for any other binding type. inflateBinding and bindView both return the
        // matching type.
        binding as TextSwitcherBinding
        val holder = AnimatedIconHolder(this, activity, fragment, binding)

        binding.counterText.text = this.label
        ViewUtils.setDebouncedClick(binding.rootLayout, onTap)
        // translationY moves only the drawn icon, so the surrounding layout keeps its measured
        // positions.
        if (hasOffset) {
            val offset = holder.activity.resources
                .getDimensionPixelSize(R.dimen.padding_100_N)
                .toFloat()
            binding.iconImage.translationY = offset
        }
        holder.observe(centerTextState, SwitchedFunction1(15, holder))
        holder.observe(iconState, ActionDispatcher(17, holder))
        holder.observe(labelColorState, UiCallbackDispatcher(11, holder))
        holder.observe(this.animationQueue, SwitchedAction(10, holder))
        return holder
    }

    override fun bindView(itemView: View): Any {
        val b = TextSwitcherBinding.bind(itemView)
        return b
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): Any {
        // Inflates without attaching, then adds the view itself only when asked. With a null
        // parent nothing is added.
        val view = inflater.inflate(this.layoutId, parent, false)
        if (attachToRoot) {
            parent?.addView(view)
        }
        val binding = TextSwitcherBinding.bind(view)
        binding.rootLayout.tag = this.hashCode()

        return binding
    }

    override fun showConfirm(newVal: String, onEnd: () -> Unit) {
        // Wraps the value and callback so that one emission carries both. onEnd must be a
        // ReportValueAction or the cast throws.
        val data = AnimateIconData(newVal, onEnd as ReportValueAction)
        animationQueue.emit(data)
    }

    class AnimateIconData(val newValue: String, val onEnd: ReportValueAction) {
        /**
         * Two instances are equal only when both the new value and the callback are equal, which
         * matches hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnimateIconData) return false
            if (newValue != other.newValue) return false
            return onEnd == other.onEnd
        }

        override fun hashCode(): Int {
            var result = newValue.hashCode()
            result = 31 * result + onEnd.hashCode()
            return result
        }

        override fun toString(): String {
            return "AnimateIconData(newVal=$newValue, onEnd=$onEnd)"
        }
    }
}
