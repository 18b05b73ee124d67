/*
 * A search bar made of a help button and a text input, with its state held in a live-data
 * delegate. createHolder builds the presenter, attaches both children to their views, applies
 * window insets when asked, and makes the presenter observe the state. release frees both
 * children.
 */
package screens.shop

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.feed.ActionDispatcher
import app.forms.choice.EditTextProxy
import app.forms.choice.HelpButtonProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.InsetsListener
import app.ui.binding.SearchBarBinding
import delivery.stepper.StateObserver

class SearchBarScreen(
    private val help: HelpButtonProxy,
    input: EditTextProxy,
    private val applyInsets: Boolean,
    stateInitial: SearchBarVC.State.WaitingState
    ) :
    BaseItem<Any>(), SearchBarVC {

    private val inputField = input

    /**
     * Starts in the given waiting state. Assignments to state go through this delegate, which the
     * presenter observes.
     */
    private val delegate = LiveDataDelegate<SearchBarVC.State>(stateInitial)

    override val layoutId = R.layout.event_time_price

    override var state: SearchBarVC.State by delegate

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<SearchBarBinding> {
        // Throws if the binding is not a SearchBarBinding.
        binding as SearchBarBinding
        val presenter = ProductListFragmentFactory(this, activity, fragment, binding)
        // Each attached child is added to the presenter's children.
        help.attachTo(activity, fragment, binding.help).also { presenter.children().add(it) }
        inputField.attachTo(activity, fragment, binding.input).also { presenter.children().add(it) }
        if (applyInsets) {
            val block = ActionDispatcher(4, presenter)
            val window = activity.window
            val decorView = window?.decorView
            // These insets are null while the view is not yet attached to a window.
            val insets = decorView?.rootWindowInsets
            if (insets != null) {
                block(insets)
            } else {
                // Insets are not known yet: apply them once the root view receives them
                binding.root.setOnApplyWindowInsetsListener(InsetsListener(block))
            }
        }
        // From here on, every state change reaches the presenter through this observer.
        presenter.observe(delegate, StateObserver(9, presenter))
        return presenter
    }

    override fun bindView(view: View): Any = SearchBarBinding.bind(view)

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): Any {
        // Inflating without attaching returns the new view itself, not the parent, so the binding
        // wraps the right root. The view is then added by hand only if requested.
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToRoot) parent?.addView(view)
        val binding = SearchBarBinding.bind(view)
        // Tags the root with this item's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun release() {
        help.release()
        inputField.release()
    }
}
