package app.account

import androidx.fragment.app.Fragment
import app.device.Disposable
import app.device.SettingsNavigator
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.ConstraintListEmptyBinding

class ContactHolder(

    proxy: ListPageDelegate,

    activity: HostActivity,

    fragmentManager: Fragment?,

    binding: ConstraintListEmptyBinding)

: BaseScreen2<ConstraintListEmptyBinding>(proxy, activity, fragmentManager, binding),
    Disposable
{
    // Narrows the inherited proxy to ListPageDelegate.
    override val proxy = proxy

    // One navigator per holder, built on this activity and this binding's root view.
    val contactDelegate = SettingsNavigator(activity, binding.root)

    // Not the holder's lifecycle hooks (those now run on every resume and pause): the page's two system actions,
    // which its signals reach (ActionDispatcher kind 10 calls the first).
    fun openNotificationSettings() {
        contactDelegate.openNotificationSettings()
    }

    fun openStoreListing() {
        contactDelegate.openStoreListing()
    }
}
