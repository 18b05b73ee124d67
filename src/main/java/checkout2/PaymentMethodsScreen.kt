/*
 * Hosts a full-screen payment-methods view made of six child proxies and a debounced promo-code
 * tap. createHolder attaches each child to its slot in the binding and observes _tunnelData.
 * openPayment wraps its arguments in a PaymentData and emits it there, so payment requests reach
 * the holder through that observer. release hands cleanup to each child proxy.
 */
package checkout2

import screens.shop.DispatchCallback
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.FullScreenBinding
import com.misavo.android.PaymentActivity
import com.misavo.android.R
import app.components.ActionBarVC
import app.forms.choice.ButtonProxy
import app.livedata2.LifecycleStateFlow
import app.lookbook.ActionLambda
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.InputAlertProxy
import di.ViewUtils

class PaymentMethodsScreen : BaseScreen3<Any?>, TunnelDialogView {
    override val visibilityListener: StepSummary
    private val actionBar: ActionBarVC
    private val alert: InputAlertProxy
    private val commandButton: ButtonProxy
    private val list: RecyclerScreen
    private val loader: VisibleScreen
    private val summary: BoxSummarySection
    private val onTapToPromoCodes: ActionLambda

    /**
     * The API response is kept as a raw unparsed string, and the amount as an Int.
     */
    data class PaymentData(
        val rawPaymentMethodsApiResponse: String,
        val isoCurrency: String,
        val amount: Int
    )

    private val _tunnelData = LifecycleStateFlow<PaymentData>(false)

    /**
     * The parameter order differs from PaymentData's constructor and the values are passed by
     * position, so keep this mapping aligned when either signature changes.
     */
    override fun openPayment(amount: Int, rawPaymentMethodsApiResponse: String, isoCurrency: String) {
        _tunnelData.emit(PaymentData(rawPaymentMethodsApiResponse, isoCurrency, amount))
    }

    /**
     * Dependencies are only stored here; nothing is attached until createHolder runs.
     */
    constructor(
        visibilityListener: StepSummary,
        actionBar: ActionBarVC,
        alert: InputAlertProxy,
        commandButton: ButtonProxy,
        list: RecyclerScreen,
        loader: VisibleScreen,
        summary: BoxSummarySection,
        onTapToPromoCodes: ActionLambda
    ) {

        this.visibilityListener = visibilityListener
        this.actionBar = actionBar
        this.alert = alert
        this.commandButton = commandButton
        this.list = list
        this.loader = loader
        this.summary = summary
        this.onTapToPromoCodes = onTapToPromoCodes
    }


    override val activityClass: Class<out Activity?> get() {
        return PaymentActivity::class.java
    }

    /**
     * Releases the six child proxies in declaration order.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        commandButton.release()
        list.release()
        loader.release()
        summary.release()
    }

    override fun bindView(view: View): FullScreenBinding {
        return FullScreenBinding.bind(view)
    }

    override val layoutId: Int get() {
        return R.layout.view_screen_full_stuff
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean
    ): FullScreenBinding {
        // The view is inflated unattached and added by hand when attachToContainer is true, which
        // needs a non-null container.
        val view = inflater.inflate(getLayoutId(), container, false)
        if (attachToContainer) {
            container!!.addView(view)
        }
        val binding = bindView(view)
        // The root is tagged with this screen's hashCode.
        val tagId = hashCode()
        binding.root.setTag(tagId)
        return binding
    }

    /**
     * Goes through the private inflate extension with no container, so the view is never attached
     * here.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflate(inflater, null, false)
    }

    /**
     * The cast makes the call resolve to the FullScreenBinding overload; any other binding type
     * throws ClassCastException.
     */
    public fun createHolder(
        hostActivity: HostActivity,
        parentController: Fragment?,
        binding: ViewBinding
    ): PaymentMethodsViewHolder {
            return createHolder(hostActivity, parentController, binding as FullScreenBinding)
    }

    /**
     * A null or differently typed binding fails this cast.
     */
    override fun createHolder(
        hostActivity: HostActivity,
        parentController: Fragment?,
        binding: Any?
    ): BindingHolder<*> {
        return createHolder(hostActivity, parentController, binding as FullScreenBinding)
    }

    fun createHolder(
        hostActivity: HostActivity,
        parentController: Fragment?,
        binding: FullScreenBinding
    ): PaymentMethodsViewHolder {
        val holder = PaymentMethodsViewHolder(this, hostActivity, parentController, binding)

        // Every child's attach result joins the holder's children; the alert gets Unit instead of
        // a view.
        holder.children().add(actionBar.attach(hostActivity, parentController, binding.actionBar))
        holder.children().add(alert.attach(hostActivity, parentController, Unit))
        holder.children().add(commandButton.attach(hostActivity, parentController, binding.commandButton))
        holder.children().add(list.attach(hostActivity, parentController, binding.list))
        // The loader is bound to the empty-state include's root.
        holder.children().add(loader.attach(hostActivity, parentController, binding.emptyState.root))
        holder.children().add(summary.attach(hostActivity, parentController, binding.summary))

        // Promo-code taps on the side include use the same 500 ms debounce.
        ViewUtils.setDebouncedClick(binding.sideBinding.root, onTapToPromoCodes, true, 500L)
        // Each PaymentData emitted by openPayment starts the drop-in on this holder.
        holder.observe(_tunnelData, DispatchCallback(14, holder))
        return holder
    }

}

// The inflation slot under the name this screen's code calls it by (its layout slot: checkout2/ItemSlots.kt).
private fun PaymentMethodsScreen.inflate(inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean) =
    inflateBinding(inflater, container, attachToContainer)
