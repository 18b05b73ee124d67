/*
 * Pager item showing one line of text whose value can change after the view exists. The label is
 * kept in an observable state that starts as an empty string. The holder created in createHolder
 * subscribes to that state, so later assignments to label update the bound view.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.WishlistEntryRequest
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.LinearTextBinding2
import screens.shop.ParametersModel

class LabelItem : BaseItem<Any>(), LabelHolder {

    /**
     * Empty until a caller assigns label, so a new row shows no text.
     */
    private val labelState = LiveDataDelegate("")
    /**
     * Reads and writes are delegated to labelState, so every assignment goes through the
     * observable state.
     */
    override var label: String by labelState

    // layout resource id
    override val layoutId = 2131558849

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = LinearTextBinding2
        .inflate(inflater, parent, attachToParent)
        .apply { root.tag = this@LabelItem.hashCode() }

    override fun bindView(view: View) = LinearTextBinding2.bind(view)

    override fun createHolder(
        hostActivity: HostActivity,
        parent: Fragment?,
        binding: Any,
    ): BindingHolder<*> = WishlistEntryRequest(
        this,
        hostActivity,
        parent,
        binding as LinearTextBinding2,
    ).apply {
        // The subscription is set up only when a holder is created; values assigned earlier are
        // still held by labelState.
        observe(labelState, ParametersModel(16, this))
    }
}
