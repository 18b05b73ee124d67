/*
 * A list row that shows one button from the button-pair layout. Only firstButton is handed to the
 * ButtonProxy, which builds its own holder on it; that holder is kept among this row's holder
 * children.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ButtonPairBinding
import com.misavo.android.R

/**
 * A list row holding one button (item_button_pair layout); the proxy binds the button, as in
 * SecondaryButtonItem. Built by UiComponentFactory.createButtonDefault.
 */
open class ButtonDefault(val button: ButtonProxy) : BaseItem<ButtonPairBinding>() {

    override val layoutId: Int = R.layout.item_button_pair

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ButtonPairBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        // The child holder is added to children rather than returned, so the row's holder is the
        // one the list sees.
        holder.children.add(button.createHolder(activity, fragment, binding.firstButton))
        return holder
    }

    override fun bindView(view: View): ButtonPairBinding = ButtonPairBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ButtonPairBinding {
        val binding = ButtonPairBinding.inflate(layoutInflater, group, attachToParent)
        // The inflated root is tagged with this item's hashCode before it is returned.
        binding.root.tag = hashCode()
        return binding
    }
}
