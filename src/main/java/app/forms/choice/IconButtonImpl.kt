package app.forms.choice

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec

/**
 * The view side of an [IconButton]: it attaches to an image button of its parent's layout and keeps the icon,
 * the enabled and hidden states and the tap action on it. A null value leaves the view as it is.
 */
class IconButtonImpl @JvmOverloads constructor(
    initialIcon: DrawableSpec? = null,
    initialEnabled: Boolean? = null,
    initialHidden: Boolean? = null,
    tapHandler: (() -> Unit)? = null
) : BaseItem<View>(), IconButton {

    val iconDelegate = LiveDataDelegate(initialIcon)
    val enabledDelegate = LiveDataDelegate(initialEnabled)
    val hiddenDelegate = LiveDataDelegate(initialHidden)
    val onTapDelegate = LiveDataDelegate(tapHandler)

    private var iconValue by iconDelegate
    private var enabledValue by enabledDelegate
    private var hiddenValue by hiddenDelegate
    private var tapAction by onTapDelegate

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.observe(iconDelegate) { icon ->
            if (icon != null) (binding as? ImageView)?.setImageResource(icon.resId)
        }
        holder.observe(enabledDelegate) { value -> value?.let { binding.isEnabled = it } }
        holder.observe(hiddenDelegate) { value ->
            value?.let { binding.visibility = if (it) View.GONE else View.VISIBLE }
        }
        // A null action still installs a listener, which does nothing.
        holder.observe(onTapDelegate) { action -> binding.setOnClickListener { action?.invoke() } }
        return holder
    }

    override fun setIcon(icon: DrawableSpec?) {
        iconValue = icon
    }

    override fun setEnabled(enabled: Boolean?) {
        enabledValue = enabled
    }

    override fun setHidden(hidden: Boolean?) {
        hiddenValue = hidden
    }

    override fun setOnTap(action: (() -> Unit)?) {
        tapAction = action
    }
}

/** The icon button under the names its views give it (LocationPickerItem, VideoBlockItem/VideoBlockType, SearchBarScreen). */
typealias ImageButtonProxy = IconButtonImpl
typealias SoundButtonProxy = IconButtonImpl
typealias HelpButtonProxy = IconButtonImpl
