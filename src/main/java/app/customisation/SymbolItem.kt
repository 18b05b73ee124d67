/*
 * List item showing one symbol character: the holder writes the character, as a one-character
 * string, into the binding's text view and binds taps on the binding's root to the onTap task.
 */
package app.customisation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.deeplink.UriFactoryTask
import app.holders.SymbolHolder
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.ViewUtils
import app.ui.binding.TextOnlyBinding

class SymbolItem(symbol: Char, onTap: UriFactoryTask) : BaseItem<TextOnlyBinding>(), SymbolSpec {
    /**
     * symbol is public while onTap is private, so callers can read which character the item shows
     * but cannot run its tap task.
     */
    val symbol: Char
    private val onTap: UriFactoryTask
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TextOnlyBinding
    ): BindingHolder<*> {
        val holder = SymbolHolder(this, activity, fragment, binding)
        binding.rootView.text = symbol.toString()
        ViewUtils.bindTap(binding.root, onTap)
        return holder
    }

    override val layoutId: Int = 2131558545

    override fun bindView(view: View): TextOnlyBinding {
        return TextOnlyBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TextOnlyBinding {
        val binding = TextOnlyBinding.inflate(layoutInflater, parent, attachToParent)
        // Tag the root with this item's identity
        binding.root.tag = hashCode()
        return binding
    }

    init {
        this.symbol = symbol
        this.onTap = onTap
    }
}
