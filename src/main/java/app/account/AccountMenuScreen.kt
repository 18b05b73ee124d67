/*
 * Presents the account menu: it inflates and binds the account_menu layout, and createScreen
 * builds a ReturnsItemView holder that attaches five child components to their views in the
 * binding and wires the screen's signals to handlers. Requests for toasts, clipboard copies and
 * external links are not acted on here but emitted on channels. The holder subscribes to the toast
 * and copy channels in its init, and the external-link channel is handled by the ActionDispatcher
 * subscribed in createScreen. The channels are fields, so they exist before any holder subscribes
 * to them.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.components.ActionBarVC
import app.ui.InputAlertProxy
import app.forms.choice.ButtonProxy
import app.ui.actions.ActionDispatcher
import app.http.setup.AppModuleLambda
import app.http.setup.HttpSetupFunction
import app.signal.ClickChannel
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.android.databinding.AccountMenuBinding
import kotlin.Unit

class AccountMenuScreen(
    override val visibilityListener: AddressSaveAction,
    private val actionBar: ActionBarVC,
    private val alert: InputAlertProxy,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val returnsButton: ButtonProxy
) : BaseScreen3<Any>(),
    PersonalInfosActionsExt {

    private val openPageSignal = ClickChannel<ReadyEvent>(false)
    private val openExternalSignal = ClickChannel<OpenExternalNavigatorData>(false)
    private val errorSignal = ClickChannel<ErrorEvent>(false)

    override val layoutId get() = R.layout.account_menu
    /**
     * Each child is attached with the same activity and lifecycle owner and the part of the
     * binding it drives; the alert takes Unit because it has no view of its own. The holder is
     * returned with all children and subscriptions already in place.
     */
    fun createScreen(activity: HostActivity, lifecycleOwner: androidx.fragment.app.Fragment?, binding: AccountMenuBinding): ReturnsItemView {
        return ReturnsItemView(this, activity, lifecycleOwner, binding).apply {
            children().add(actionBar.attach(activity, lifecycleOwner, binding.actionBar))
            children().add(alert.attach(activity, lifecycleOwner, Unit))
            children().add(list.attach(activity, lifecycleOwner, binding.list))
            children().add(loader.attach(activity, lifecycleOwner, binding.loader.root))
            children().add(returnsButton.attach(activity, lifecycleOwner, binding.returnsButton))
            subscribe(openPageSignal, AppModuleLambda(11))
            subscribe(openExternalSignal, ActionDispatcher(15, this))
            subscribe(errorSignal, HttpSetupFunction(9))
        }
    }

    override fun bindView(view: View) = AccountMenuBinding.bind(view)
    override fun onRecycle() {
        list.onRecycle()
    }

    /**
     * The binding is cast unchecked, so passing anything but an AccountMenuBinding throws
     * ClassCastException.
     */
    override fun createHolder(activity: HostActivity, lifecycleOwner: androidx.fragment.app.Fragment?, binding: Any) = createScreen(activity, lifecycleOwner, binding as AccountMenuBinding)

    override val activityClass get() = BaseActivity::class.java
    override fun createBinding(inflater: LayoutInflater): Any? {
        return inflateView(inflater, null, false)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): AccountMenuBinding {
        // Inflating with attachToParent false and then adding the view by hand keeps view as the
        // inflated root, so bind always gets the layout's root; container!! throws if attaching is
        // asked for with a null container.
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToParent) container!!.addView(view)
        val binding = AccountMenuBinding.bind(view)
        // The root is tagged with this screen's hashCode, which ties the view to the instance that
        // made it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun openExternal(url: String) {
        openExternalSignal.emit(OpenExternalNavigatorData(url))
    }

    override fun showDialogAlt(message: String, isError: Boolean) {
        TODO()
    }

    override fun showConfirmAlt(message: String?, okButton: String, onConfirm: () -> Unit) {
        TODO()
    }

    /** A toast (message, long) and a copy to the clipboard (label, content, onCopied) the holder shows. */
    internal val toastSignal = ClickChannel<Pair<String, Boolean>>(false)
    internal val copySignal = ClickChannel<Triple<String?, String, (() -> Unit)?>>(false)

    override fun showToast(message: String, long: Boolean) {
        toastSignal.emit(message to long)
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        copySignal.emit(Triple(label, content, onCopied))
    }

    /**
     * This goes through openExternalSignal and its handler, not through the holder's openUrl.
     */
    override fun openUrl(url: String) {
        openExternal(url)
    }

    class ReadyEvent
    data class OpenExternalNavigatorData(val url: String)
    class ErrorEvent
}
