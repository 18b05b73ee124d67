/*
 * Screen item for choosing a date slot. It keeps the available dates, keyed by pairs, in
 * observable state. When its holder is created, it attaches the slot list and the validate button
 * to their views in the calendar binding. The holder observes the date state through a dispatcher,
 * so a new map reaches the UI. onStart forwards to both child proxies.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.LambdaDispatcher
import app.dispatch2.UiCallbackDispatcher
import app.forms.choice.ButtonProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.time.DateSlot
import app.ui.binding.CalendarScreenBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel

class AvailableSlotsItem(
    override val visibilityListener: DHLPickupTimeSlotViewModel,
    val slotsRV: RecyclerScreen,
    val validateBtn: ButtonProxy,
    val onDateSelected: LambdaDispatcher,
    availableDatesInitial: Map<Pair<Int,Int>,List<DateSlot>>)
    : BaseScreen3<CalendarScreenBinding>(), ScreenStack {

    override val layoutId: Int = R.layout.calendar_screen
    /**
     * availableDates is read and written through this delegate, so assigning a new map triggers
     * the observer registered in createHolder.
     */
    val availableDatesState = LiveDataDelegate(availableDatesInitial)
    override var availableDates: Map<Pair<Int, Int>, List<DateSlot>> by availableDatesState

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    /**
     * Only the two child proxies are started, and no base onStart call is made here.
     */
    override fun onStart() {
        slotsRV.onStart()
        validateBtn.onStart()
    }

    override fun createHolder(
        activity: HostActivity,
        lifecycleOwner: Fragment?,
        binding: CalendarScreenBinding
    ): CalendarViewHolder {
        val viewHolder = CalendarViewHolder(this, activity, lifecycleOwner, binding)
        viewHolder.children().apply {
            // Each child proxy binds to its own sub-view of this screen's binding and is added to
            // the holder's children.
            add(slotsRV.attach(activity, lifecycleOwner, binding.slotsRV))
            add(validateBtn.attach(activity, lifecycleOwner, binding.validateBtn))
        }
        viewHolder.observe(availableDatesState, UiCallbackDispatcher(19, viewHolder))
        return viewHolder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): CalendarScreenBinding {
        // The view is always inflated detached and only added by hand when asked. A null group
        // with attachToParent true throws on the !! call.
        val inflate = layoutInflater.inflate(R.layout.calendar_screen, group, false)
        if (attachToParent) {
            group!!.addView(inflate)
        }
        val bind = CalendarScreenBinding.bind(inflate)
        val hashCode = hashCode()
        bind.rootLayout.tag = hashCode
        return bind
    }

    override fun bindView(view: View) = CalendarScreenBinding.bind(view)

    /**
     * Always inflates with no parent and without attaching.
     */
    override fun createBinding(inflater: LayoutInflater): CalendarScreenBinding = inflateBinding(inflater, null, false)
}
