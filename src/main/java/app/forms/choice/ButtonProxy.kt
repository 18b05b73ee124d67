/*
 * Backs a command button whose tap action, label, enabled and hidden state each live in a
 * LiveDataDelegate. createHolder makes a ButtonViewHolder that observes all four and applies each
 * change to the Button. The setters write through delegated properties, so a call such as
 * setEnabled(false) reaches every holder observing enabledDelegate.
 */
package app.forms.choice

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import com.misavo.android.R
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/**
 * 命令按钮。
 */
class ButtonProxy @JvmOverloads constructor(initialEnabled: Boolean? = null, initialHidden: Boolean? = null,
    initialText: String? = null, tapHandler: (() -> Unit)? = null
) : BaseItem<Any>(), FieldValidator {

    /**
     * Fixed at 500, and read back through delay.
     */
    val timeout: Long? = 500L

    /** How long taps are ignored after one (= [timeout]); null lets every tap through. */
    val delay: Long?
        get() = timeout
    val onTapDelegate = LiveDataDelegate(tapHandler)
    val labelDelegate = LiveDataDelegate(initialText)
    val enabledDelegate = LiveDataDelegate(initialEnabled)
    val hiddenDelegate = LiveDataDelegate(initialHidden)

    /**
     * Reading or assigning these properties goes through the delegates above, so an assignment is
     * what observers see.
     */
    private var tapAction by onTapDelegate
    private var labelText by labelDelegate
    private var enabledValue by enabledDelegate
    private var hiddenValue by hiddenDelegate
    override val layoutId: Int
        get() = R.layout.button

    override fun createHolder(
        activity: HostActivity
        , owner: Fragment?
        , binding: Any
    ): BindingHolder<*> {
        val button = binding as Button
        val holder: BindingHolder<Button> = ButtonViewHolder(this, activity, owner, button)
        // Sets the click listener again each time the tap action changes, and a null action leaves
        // a listener that does nothing.
        holder.observe(onTapDelegate) { action ->
            button.setOnClickListener { action?.invoke() }
        }
        // A null label keeps the layout's word.
        holder.observe(labelDelegate) { text ->
            text?.let { button.text = it }
        }
        // Null leaves the enabled state as it is. The same holds for hidden, where true sets GONE
        // and false sets VISIBLE.
        holder.observe(enabledDelegate) { value ->
            value?.let { button.isEnabled = it }
        }
        holder.observe(hiddenDelegate) { value ->
            value?.let { button.visibility = if (it) View.GONE else View.VISIBLE }
        }
        return holder
    }

    override fun setHidden(hidden: Boolean?) {
        this.hiddenValue = hidden
    }

    override fun setEnabled(enabled: Boolean?) {
        this.enabledValue = enabled
    }

    override fun setLabel(label: String?) {
        this.labelText = label
    }

    /**
     * Gives the last label set, or the initial text, or null if neither was given.
     */
    override fun titleText(): String? {
        return labelText
    }

    override fun setOnTap(action: (() -> Unit)?) {
        tapAction = action
    }
}
