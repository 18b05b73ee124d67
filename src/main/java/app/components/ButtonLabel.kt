/*
 * A tappable menu row that binds icon, label and subtitle once, when its holder is created. It
 * registers no observers, so a changed value would need a new item.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.ui.binding.ButtonLabelBinding
import com.misavo.android.R

/**
 * A tappable menu row (button_label layout): icon, label, and a subtitle that is hidden when null; a tap on the
 * row runs onTap. Built by UiComponentFactory.createButtonLabel (ActionBarItemModel's view).
 */
class ButtonLabel(
    val icon: DrawableSpec,
    val label: String,
    val subtitle: String?,
    val onTap: () -> Unit,
) : BaseItem<ButtonLabelBinding>(), app.pager.WebViewController {

    override val layoutId: Int = R.layout.button_label

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ButtonLabelBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        // The icon is set through its resource id, so the DrawableSpec must carry a valid resId.
        binding.icon.setImageResource(icon.resId)
        binding.label.text = label
        binding.subtitle.text = subtitle
        // GONE rather than INVISIBLE, so a row with a null subtitle takes no space for it.
        binding.subtitle.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        // The listener is set on the root, so a tap anywhere on the row runs onTap.
        binding.root.setOnClickListener { onTap() }
        return holder
    }

    override fun bindView(view: View): ButtonLabelBinding = ButtonLabelBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ButtonLabelBinding {
        val binding = ButtonLabelBinding.inflate(layoutInflater, group, attachToParent)
        // The root is tagged with this item's hashCode, the same way ButtonDefault tags its root.
        binding.root.tag = hashCode()
        return binding
    }
}
