/*
 * Pager item that shows an e-card entry in an InfoPanelBinding layout. Inflation tags the root
 * view with this item's hash code. createHolder then fills every field once from the constructor
 * values: date, sender, label, message lines, recipient, price and image. None of these values are
 * observed, so a changed e-card needs a new item.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.returns2.AddressViewModelFactory
import app.richtext.setSpannedText
import app.screens.WebCallbackAction
import app.ui.binding.InfoPanelBinding
import di.setDebouncedClick

class EcardItem(
    private val date: ArrayList<*>,
    private val fromName: ArrayList<*>,
    private val label: String,
    private val littleSweetWorlds: ArrayList<*>,
    private val onEditTap: WebCallbackAction,
    private val price: String,
    private val toEmail: ArrayList<*>,
    private val imageUrl: String?,
) : BaseItem<Any>(), RowContent {

    // layout resource id
    override val layoutId = 2131558577

    /**
     * Tagging the root view with hashCode lets a view be matched back to the item that inflated
     * it.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = InfoPanelBinding
        .inflate(inflater, parent, attachToParent)
        .apply { root.tag = this@EcardItem.hashCode() }

    override fun bindView(view: View) = InfoPanelBinding.bind(view)

    override fun createHolder(
        hostActivity: HostActivity,
        parent: Fragment?,
        binding: Any,
    ): BindingHolder<*> {
        // Throws ClassCastException unless the binding came from this item's own inflateBinding or
        // bindView.
        binding as InfoPanelBinding
        return AddressViewModelFactory(this, hostActivity, parent, binding).apply {
            // The ArrayList fields are passed straight to setSpannedText and are not plain
            // strings; label and price are assigned directly as text.
            binding.tvDate.setSpannedText(date)
            binding.tvFrom.setSpannedText(fromName)
            binding.detailOne.text = label
            binding.tvLittleSweetWorlds.setSpannedText(littleSweetWorlds)
            // Taps on the edit button go through setDebouncedClick with a 500 ms window, which
            // damps rapid repeat taps.
            binding.button.setDebouncedClick(onEditTap, true, 500L)
            binding.detailThree.text = price
            binding.tvTo.setSpannedText(toEmail)
            // imageUrl may be null and is passed to ImageLoader unchanged.
            ImageLoader.load(binding.ivImage, imageUrl)
        }
    }
}
