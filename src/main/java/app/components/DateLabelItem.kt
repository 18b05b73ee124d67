package app.components

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import app.dispatch2.ReturnsScreenCallback
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DualLabelBinding
import com.misavo.android.R
import di.setOnTap
import kotlinx.datetime.Instant
import java.util.Calendar

/**
 * The date row SizeSelector shows (UiFactory.createLabelView): the chosen date as its label ([setText]) under a hint
 * ([setHint]), on the dual-label row DatePickerItem uses (whose hint/selectedDate setters clash with LabelView's on
 * the JVM). A tap opens the date picker; the chosen day goes to [onDatePicked] (ReturnsScreenCallback 4: the selector
 * takes it, then its dialog helper).
 */
class DateLabelItem(val onDatePicked: ReturnsScreenCallback, label: String?) : BaseItem<DualLabelBinding>(), LabelView {

    private val hintData = LiveDataDelegate<String?>(null)
    private val labelData = LiveDataDelegate<String?>(label)

    override fun setText(s: String?) = labelData.setValue(s)

    override fun setHint(s: String?) = hintData.setValue(s)

    override val layoutId: Int get() = R.layout.dual_label

    override fun bindView(view: View): DualLabelBinding = DualLabelBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: DualLabelBinding): BindingHolder<*> {
        val holder = OrderList(this, activity, fragment, binding)
        binding.root.setOnTap { pick(holder) }
        holder.observe(hintData) { binding.tvHint.text = it }
        holder.observe(labelData) { binding.tvLabel.text = it }
        return holder
    }

    /** Opens the date picker over [holder]'s screen on today; the chosen day (at midnight) goes to [onDatePicked]. */
    private fun pick(holder: BindingHolder<*>) {
        val today = Calendar.getInstance()
        DatePickerDialog(holder.context, { _, year, month, day ->
            val chosen = Calendar.getInstance()
            chosen.clear()
            chosen.set(year, month, day)
            onDatePicked.invoke(Instant.fromEpochMilliseconds(chosen.timeInMillis))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }
}
