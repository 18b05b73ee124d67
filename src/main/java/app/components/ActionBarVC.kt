/*
 * Drives a screen's header bar from three observable states: the title, the subtitle and the right
 * button. Setters write into those states, and createHolder subscribes the bound views to them.
 * createHolder also picks the left button by mode, hides the other one, and wires the chosen one
 * only when a left tap exists. setRightButton rebuilds the right button with a new icon and keeps
 * its label, badge and action.
 */
package app.components

import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.ui.binding.HeaderBarBinding
import com.misavo.android.R
import di.ViewUtils

/**
 * The action bar of a screen (layout header_bar): the title and subtitle, the left button (back or close, shown when
 * [onTapLeft] is given) and the right button ([icon] and [onTapRight], replaced by [updateButton]).
 */
class ActionBarVC(
    icon: DrawableSpec?,
    private val onTapLeft: (() -> Unit)?,
    onTapRight: (() -> Unit)?,
    private val mode: ActionBarContract.Mode?,
    titleInitial: String
) : BaseItem<HeaderBarBinding>(), ActionBarContract {

    private val titleState = LiveDataDelegate(titleInitial)
    private val subtitleState = LiveDataDelegate<String?>(null)
    /**
     * A starting button exists only if there is an icon or a right tap; with both null the state
     * holds null and bindButton hides the menu button.
     */
    private val buttonState = LiveDataDelegate<ActionBarContract.Button?>(
        if (icon != null || onTapRight != null) ActionBarContract.Button(icon, null, onTapRight) else null
    )

    override var title: String by titleState

    /** The line under the title; null hides it. */
    var subtitleText: String? by subtitleState

    private var button: ActionBarContract.Button? by buttonState

    override fun updateButton(button: ActionBarContract.Button?) {
        this.button = button
    }

    override fun setRightButton(icon: DrawableSpec?) {
        // The current button is copied into a local first, so the new Button2's lambda calls the
        // old button's action rather than reading this.button when tapped.
        val button = this.button
        this.button = when {
            button == null -> ActionBarContract.Button(icon)
            // A Button2 is rebuilt as a Button2 so that its label survives; its badge is dropped,
            // since Button2 always passes a null badge.
            button is ActionBarContract.Button2 -> ActionBarContract.Button2(button.label, icon) { button.rightAction?.invoke() }
            else -> ActionBarContract.Button(icon, button.rightBadgeText, button.rightAction)
        }
    }

    override val layoutId: Int
        get() = R.layout.header_bar

    override fun bindView(view: View): HeaderBarBinding = HeaderBarBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: HeaderBarBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        // A null or BACK mode uses the back button; CLOSE uses the close button, and the other of
        // the two is always hidden.
        val left = if (mode == ActionBarContract.Mode.CLOSE) binding.closeButton else binding.backButton
        val other = if (left === binding.closeButton) binding.backButton else binding.closeButton
        ViewUtils.setVisible(other, false)
        // With no left tap the chosen button stays hidden and gets no listener.
        ViewUtils.setVisible(left, onTapLeft != null)
        onTapLeft?.let { tap -> left.setOnClickListener { tap() } }
        holder.observe(titleState) { binding.titleText.text = it }
        holder.observe(subtitleState) {
            binding.subtitleText.text = it
            ViewUtils.setVisible(binding.subtitleText, it != null)
        }
        holder.observe(buttonState) { bindButton(binding.menuButton, it) }
        return holder
    }

    private fun bindButton(view: ImageButton, button: ActionBarContract.Button?) {
        ViewUtils.setVisible(view, button != null)
        if (button == null) return
        val icon = button.icon
        // Clears the old image when the new button has no icon, since the same view is reused for
        // each button state.
        if (icon != null) view.setImageResource(icon.resId) else view.setImageDrawable(null)
        // Label and badge are joined with a space (label "Cart", badge "2" gives "Cart 2"); with
        // neither, ifEmpty turns "" into null.
        view.contentDescription = listOfNotNull((button as? ActionBarContract.Button2)?.label, button.rightBadgeText)
            .joinToString(" ").ifEmpty { null }
        val action = button.rightAction
        // A null action removes any listener left by an earlier button.
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
    }
}
