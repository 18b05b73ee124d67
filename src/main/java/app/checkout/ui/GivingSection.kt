/*
 * Binds the donation section: createHolder casts the binding, makes a LegalNoticeViewHolder
 * presenter, attaches the giving button, header and show-more button as its children, labels the
 * three radio options with the amounts in euros and wires the option listener. The presenter then
 * observes showThanksDelegate, which updateShowThanks sets to true, and openExternalEvents, which
 * openUrl feeds. inflateBinding and bindView both wrap a view in RadioOptionsBinding, the first
 * also inflating and tagging it, and releaseItems releases the three children.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import connection.ConnectionLambda
import app.deeplink.CurrencyFormatter
import app.feed.DispatchFunction
import app.forms.choice.ButtonProxy
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RadioOptionsBinding
import di.ViewUtils
import checkout2.ThankYouItem
import screens.shop.DispatchCallback
import com.misavo.android.R

class GivingSection(
    private val givingBtn: ButtonProxy,
    private val header: ThankYouItem,
    private val showMoreBtn: ButtonProxy,
    private val givingValues: Triple<Int, Int, Int>,
    private val onGivingAmountChange: DispatchCallback,
    private val allowGiving: Boolean,
) : BaseItem<Any>(), ActionComponentListener {
    /**
     * Backs showThanks and starts false; createHolder passes this delegate itself to observeState,
     * so writes through showThanks reach the presenter.
     */
    private val showThanksDelegate = LiveDataDelegate(false)

    /** The three amounts offered, in the options' order. */
    val amounts: Triple<Int, Int, Int> get() = givingValues
    private var showThanks: Boolean by showThanksDelegate
    /**
     * The three flows are built with the same false argument; only openExternalEvents is observed
     * in createHolder.
     */
    val clickEvents: LifecycleStateFlow<GivingSectionEvent> =
        LifecycleStateFlow<GivingSectionEvent>(
            false
        )
    val openExternalEvents: LifecycleStateFlow<OpenExternalNavigatorData> =
        LifecycleStateFlow<OpenExternalNavigatorData>(
            false
        )
    val closeEvents: LifecycleStateFlow<GivingSectionChange> =
        LifecycleStateFlow<GivingSectionChange>(
            false
        )
    override val layoutId: Int
        get() {
            return R.layout.sez_giving_section_item
        }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any
    ): BindingHolder<*> {
        // The cast throws ClassCastException if the binding was not made by this item's
        // inflateBinding or bindView.
        val binding = viewBinding as RadioOptionsBinding
        val presenter = LegalNoticeViewHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding
        )

        // Add holders for this presenter
        presenter.children().add(
            element = givingBtn.attach(
                activity,
                fragment,
                binding.givingBtn
            )
        )
        presenter.children().add(
            element = header.attach(
                activity,
                fragment,
                binding.header
            )
        )
        presenter.children().add(
            element = showMoreBtn.attach(
                activity,
                fragment,
                binding.showMoreBtn
            )
        )
        // Each option shows one of givingValues formatted as a euro amount, in first, second,
        // third order, matching the amounts triple.
        binding.firstRadioButton.text =
            CurrencyFormatter.formatCurrency(givingValues.first, "EUR")
        binding.secondRadioButton.text =
            CurrencyFormatter.formatCurrency(givingValues.second, "EUR")
        binding.thirdRadioButton.text =
            CurrencyFormatter.formatCurrency(givingValues.third, "EUR")
        binding.optionGroup.setOnCheckedChangeListener(
            GivingAmountListener(
                onGivingAmountChange,
                presenter
            )
        )
        ViewUtils.setGroupEnabled(binding.root, allowGiving)

        // équivalent aux observers de livedata
        presenter.observeState(
            state = showThanksDelegate,
            onState = DispatchFunction(13, presenter)
        )

        // équivalent aux observers de liveevent
        presenter.observeEvents(
            events = openExternalEvents,
            onEvent = ConnectionLambda(25, presenter)
        )
        return presenter
    }

    /**
     * The url argument is not passed on: every call sets a new OpenExternalNavigatorData, which
     * the presenter observes through openExternalEvents.
     */
    override fun openUrl(url: String) {
        openExternalEvents.set(OpenExternalNavigatorData())
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): Any {
        // Inflates without attaching and adds the view by hand only when asked; container must
        // then be non-null, since the !! throws otherwise.
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        val binding = RadioOptionsBinding.bind(view)
        // The root is tagged with this item's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    override fun updateShowThanks() {
        // Flipping the delegated value is what the observer registered in createHolder reacts to.
        showThanks = true
    }

    /**
     * Releases only the three children; the event flows and the delegate are left as they are.
     */
    override fun releaseItems() {
        givingBtn.release()
        header.release()
        showMoreBtn.release()
    }

    /**
     * Wraps an existing view without inflating, attaching or tagging it.
     */
    override fun bindView(view: View): Any {
        return RadioOptionsBinding.bind(view)
    }

    override fun showMessage(message: String, isError: Boolean) {
        throw NullPointerException()
    }

    override fun showDialog(title: String?, message: String, onConfirm: (() -> Unit)?) {
        throw NullPointerException()
    }

    class GivingSectionEvent {
        init {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is GivingSectionEvent) {
                throw NullPointerException()
            }
            return false
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }

    class OpenExternalNavigatorData {
        /**
         * Any two instances are equal, as the class holds no fields, and the constant hashCode
         * keeps hashing consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is OpenExternalNavigatorData) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return -2047385035
        }

        override fun toString(): String {
            return "OpenExternalNavigatorData(url=https://www.charity.example/)"
        }
    }

    class GivingSectionChange {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is GivingSectionChange) {
                throw NullPointerException()
            }
            return false
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }
}
