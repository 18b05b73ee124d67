/*
 * Drives a card that shows an address line and a name, backed by three observable states that the
 * MessageView calls write into. showError and showMessage set the address and name states, and
 * setVisible sets the visibility state. createHolder builds the holder and ties each state to its
 * view through observe. It also attaches the nested days item into its own slot of the same
 * binding and keeps it as a child of the holder.
 */
package app.returns2

import app.pager.Box
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenPagerAdapter
import app.ui.binding.ProfileCardBinding

class AddressFormPresenter(
    val days: Box
): BaseItem<ProfileCardBinding>(), MessageView {
    /**
     * Both text states start as empty strings and the visibility state starts as false; address
     * and name below read and write them through the delegate.
     */
    val addressState = LiveDataDelegate("")
    val nameState = LiveDataDelegate("")
    val visibleState = LiveDataDelegate(false)

    override val layoutId: Int = 2131558860

    var address: String by addressState
    var name: String by nameState

    /** Shows or hides the whole card (MessageView's setVisible; createHolder observes [visibleState]). */
    override fun setVisible(visible: Boolean) { visibleState.setValue(visible) }

    /** The relay's address line (ShopInfoScreen hands it as showError). */
    override fun showError(error: String) { address = error }

    /** The relay's name (ShopInfoScreen hands it as showMessage). */
    override fun showMessage(message: String) { name = message }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ProfileCardBinding {
        // The view is inflated unattached and then added by hand. parent is only used when
        // attachToParent is true, and parent!! throws if it is null in that case.
        val view = layoutInflater.inflate(
            layoutId,
            parent,
            false
        ).also {
            if (attachToParent) { parent!!.addView(it) }
        }
        // Stores this item's hashCode on the root view's tag.
        return ProfileCardBinding.bind(view).apply { root.tag = this@AddressFormPresenter.hashCode() }
    }

    override fun bindView(view: View) = ProfileCardBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        frag: Fragment?,
        binding: ProfileCardBinding
    ): BindingHolder<ProfileCardBinding> {
        val pager =
            ScreenPagerAdapter(
                this,
                activity,
                frag,
                binding
            ) as BindingHolder<ProfileCardBinding>

        // The days item binds into binding.days, and the result is added to the holder's children
        // next to this card's own observers.
        val wm =
            days.attach(
                activity,
                frag,
                binding.days
            )
        pager.children().add(wm)

        pager.observe(addressState) {
            pager.binding.address.text = it
        }
        pager.observe(nameState) {
            pager.binding.name.text = it
        }
        pager.observe(visibleState) {
            pager.binding.root.isVisible = it
        }

        return pager
    }
}
