package app.dispatch2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.Gravity
import android.widget.PopupWindow
import app.forms.choice.ChoiceCarouselView
import app.pager.BaseItem
import app.pager.BindingHolder
import app.ui.PopupHolder
import app.ui.PopupVC
import app.ui.binding.ItemTwoTextBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.ThreeColumnBinding
import app.device.ContactActions
import app.returns2.LocationPickerItem
import di.ViewUtils
import tech.skot.core.view.Icon

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class ActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    /** A plain boolean callback (the radio toggles' value listener). */
    constructor(onValue: (Boolean) -> Unit) : this(0, onValue)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as (Boolean) -> Unit)(value as Boolean)
            // The DHL pick-up step (ActionDispatcher 20): its return submitted, the step ends ([target] is its onDone).
            2 -> (target as () -> Unit)()
            // BaseTextInput: the field is hidden while the value is true (null leaves it as it is).
            4 -> (value as Boolean?)?.let { (target as ChoiceCarouselView<*>).setHidden(it) }
            // WindowPopupProxy: the popup asked for replaces the one shown; null closes it.
            6 -> showPopup(target as PopupHolder, value as PopupVC.Shown?)
            // ToggleItem: the icon at the right of the row (none hides it).
            27 -> {
                val binding = (target as BindingHolder<*>).binding as ThreeColumnBinding
                val icon = value as Icon?
                if (icon != null) binding.iconView.setImageResource(icon.res)
                ViewUtils.setVisible(binding.iconView, icon != null)
            }
            // OrdersScreen: the orders and the returns the list shows, once both loaded.
            10 -> (target as app.account.OrdersScreen).showOrders(
                value as Pair<List<com.misavo.models.Order>, List<com.misavo.models.returns.Return>>
            )
            // OrderAddressItem's holder: the downloaded invoice goes to the share sheet.
            11 -> (value as app.account.OrderAddressItem.OpenPdfFromFileData).let {
                (target as ContactActions).shareFile(it.file, it.chooserTitle)
            }
            // PersonalInfosViewModel: the last name's Done key checks the form again, as the first name's does
            // (ObserverDispatcher 19).
            12 -> (target as app.account.PersonalInfosViewModel).updateSaveEnabled()
            // The wish-list page's holder: a WhatsApp conversation with the event's number and message.
            13 -> (value as app.wishlist.PageScreen.OpenWhatsAppData).let {
                (target as ContactActions).openWhatsApp(it.phoneNumber, it.message)
            }
            // ReturnsSection: the no-return box (refresh_list's card: icon and text) follows the flag (a guess by place).
            17 -> ViewUtils.setVisible(
                ((target as BindingHolder<*>).binding as RefreshListBinding).cardLayout.root, value as Boolean
            )
            // LocationPickerItem: the device's last known position goes to the request's callback.
            20 -> lastLocation(target as BindingHolder<*>, value as LocationPickerItem.GetLocationData)
            // HourItem: the chosen pick-up hour's row shows as selected.
            21 -> ((target as BindingHolder<*>).binding as ItemTwoTextBinding).root.isSelected = value as Boolean
            else -> throw IllegalArgumentException("ActionHandler kind $kind")
        }
    }

    /** The newest last known position of the enabled providers (none without the location permission). */
    private fun lastLocation(holder: BindingHolder<*>, request: LocationPickerItem.GetLocationData) {
        val activity = holder.activity
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?: return
        request.onResult(location.latitude to location.longitude)
    }

    private fun showPopup(holder: PopupHolder, shown: PopupVC.Shown?) {
        val current = holder.state
        if (current != null && current.state == shown) return
        current?.popup?.dismiss()
        holder.state = null
        if (shown == null) return
        @Suppress("UNCHECKED_CAST")
        val item = shown.component as BaseItem<Any?>
        val binding = item.inflateBinding(holder.activity.layoutInflater, null, false)
        val child = item.createHolder(holder.activity, holder.fragment, binding)
        holder.children.add(child)
        val popup = PopupWindow(child.rootView, holder.width, holder.height, true)
        popup.setOnDismissListener {
            if (holder.state?.popup === popup) holder.state = null
            holder.children.remove(child)
            child.release()
        }
        holder.state = PopupHolder.State(shown, popup)
        val anchor = holder.imageView
        if (anchor != null) popup.showAsDropDown(anchor)
        else popup.showAtLocation(holder.activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
