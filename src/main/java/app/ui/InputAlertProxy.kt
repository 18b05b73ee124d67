/*
 * Holds alert state and input text in two observable values and builds the view holder that reacts
 * to them. setState and setInputText only write these values; each holder made by createHolder
 * observes both, so changes reach the view through those observers rather than through direct
 * calls.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.LambdaDispatcher
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ObserverDispatcher

class InputAlertProxy : BaseItem<Unit>(), AlertVC {

    val state = LiveDataDelegate<AlertVC.Shown?>(null)
    val inputText = LiveDataDelegate<String?>(null)

    /**
     * No layout is inflated here, since the binding type is Unit.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): Unit {
        // no-op
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Unit
    ): BindingHolder<Unit> {

        val holder = InputAlertView(
            proxy = this,
            activity = activity,
            fragmentActivityTracker = fragment
        )

        // Kind numbers 6 and 8 pick the handler inside LambdaDispatcher and ObserverDispatcher,
        // each bound to this holder.
        holder.observe(
            state,
            LambdaDispatcher(6, holder)
        )

        holder.observe(
            inputText,
            ObserverDispatcher(8, holder)
        )

        return holder
    }

    override fun setInputText(text: String?) {
        inputText.value = text
    }

    /**
     * Reads the stored value, so it returns the last value written to inputText.
     */
    override fun getInputText2(): String? = inputText.value

    override fun setState(shown: AlertVC.Shown?) {
        state.value = shown
    }
}
