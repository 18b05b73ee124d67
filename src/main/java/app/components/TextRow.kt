/*
 * A card text row. inflateBinding inflates card_text and tags the root with the item's hashCode.
 * createHolder wraps the binding in an AddressViewModelFactory holder and copies text into
 * textView. Because text is read-only, each new holder shows the same string.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.returns2.AddressViewModelFactory
import app.ui.binding.CardTextBinding
import app.components.OptionText as OptionState
import com.misavo.android.R

class TextRow(
    override val text: String
) : BaseItem<CardTextBinding>(), OptionState {


    override val layoutId: Int = R.layout.card_text

    override fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): CardTextBinding {
        // The view is inflated detached and added by hand only when attachToParent is true; with a
        // null parent it simply stays detached.
        val view = layoutInflater.inflate(R.layout.card_text, parent, false)
        if (attachToParent) parent?.addView(view)
        val binding = CardTextBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    /**
     * Binds an existing view directly, skipping both attachment and the hashCode tag.
     */
    override fun bindView(view: View): CardTextBinding = CardTextBinding.bind(view)


    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CardTextBinding
    ): BindingHolder<*> {
        val holder = AddressViewModelFactory(this, activity, fragment, binding)
        // The text is set once, when the holder is created.
        binding.textView.text = text
        return holder
    }
}
