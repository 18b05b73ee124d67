/*
 * Describes the opt-in settings screen as ten child items, a subtitle and a flag for showing the
 * SMS opt-in, and turns them into a holder tree. The host inflates or binds a
 * SettingsPanelBinding. createHolder then casts it and calls bindView. bindView builds an
 * OptinFormHolder, attaches one child holder per item to its view inside the panel, fills the
 * subtitle and starts observing the flag.
 */
package app.account

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.components.ActionBarVC
import app.components.RadioToggleItem
import app.forms.choice.ButtonProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.richtext.setSpannedText
import app.ui.binding.SettingsPanelBinding
import com.misavo.android.BaseActivity

/**
 * Every child item is a public val, so callers reach each one directly; composantesSubtitle is a
 * raw ArrayList passed unchanged to setSpannedText.
 */
class OptinFormItem internal constructor(

    visibilityListener: MyInvitationsScreen,

    val actionBar: ActionBarVC,

    val loader: VisibleScreen,

    val optinEmails: RadioToggleItem,

    val optinInvitation: RadioToggleItem,

    val optinInvitationsOtherApp: RadioToggleItem,

    val optinLesComposantes: RadioToggleItem,

    val optinLetters: RadioToggleItem,

    val optinLittleMisavo: RadioToggleItem,

    val optinSMS: RadioToggleItem,

    val validateButton: ButtonProxy,

    val composantesSubtitle: ArrayList<*>,

    showOptinSMS: Boolean)

: BaseScreen3<Any>(), OrderListActions
{
    override val activityClass = BaseActivity::class.java

    override val visibilityListener = visibilityListener

    override val layoutId = R.layout.layout_settings

    // From here on the constructor flag is only kept inside this LiveDataDelegate, which the
    // holder observes.
    private val showOptinSMS = LiveDataDelegate<Boolean>(showOptinSMS)

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: Any
    ): BaseScreen2<*> = bindView(activity, fragmentManager, binding as SettingsPanelBinding)

    override fun bindView(view: View): Any = SettingsPanelBinding.bind(view)

    // Forwards the release to every child item.
    override fun release() {
        actionBar.release()
        loader.release()
        optinEmails.release()
        optinInvitation.release()
        optinInvitationsOtherApp.release()
        optinLesComposantes.release()
        optinLetters.release()
        optinLittleMisavo.release()
        optinSMS.release()
        validateButton.release()
    }


    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): SettingsPanelBinding = SettingsPanelBinding.inflate(layoutInflater, container, attachToRoot).apply {
        // The root's tag is set to this item's hashCode on each inflation, before the binding is
        // returned.
        root.tag = hashCode()
    }

    // Inflates with no parent and attachToRoot false, so the caller adds the root to a container
    // itself.
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null, false)

    fun bindView(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: SettingsPanelBinding
    ): OptinFormHolder = OptinFormHolder(this, activity, fragmentManager, binding).apply {
        children.add(actionBar.createHolder(activity, fragmentManager, binding.actionBar))
        // Unlike the others, the loader binds to the header include's root view rather than to a
        // binding.
        children.add(loader.createHolder(activity, fragmentManager, binding.headerInclude.root))
        children.add(optinEmails.createHolder(activity, fragmentManager, binding.optinEmails))
        children.add(optinInvitation.createHolder(activity, fragmentManager, binding.optinInvitation))
        children.add(optinInvitationsOtherApp.createHolder(activity, fragmentManager, binding.optinInvitationsOtherApp))
        children.add(optinLesComposantes.createHolder(activity, fragmentManager, binding.optinLesComposantes))
        children.add(optinLetters.createHolder(activity, fragmentManager, binding.optinLetters))
        children.add(optinLittleMisavo.createHolder(activity, fragmentManager, binding.optinLittleMisavo))
        children.add(optinSMS.createHolder(activity, fragmentManager, binding.optinSMS))
        children.add(validateButton.createHolder(activity, fragmentManager, binding.validateButton))
        binding.composanteSubtitle.setSpannedText(composantesSubtitle)
        // Observation starts only after every child is attached and the subtitle is filled.
        observe(showOptinSMS, CallbackDispatcher(11, this))
    }
}
