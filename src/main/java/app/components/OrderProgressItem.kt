package app.components

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.CoroutineLauncher
import app.pager.HostActivity
import app.pager.WebViewController
import com.misavo.android.R

/**
 * An order's progress row (the order page's status): the steps' [labels] and the [current] step (-1: none
 * reached), drawn with the shop's three progress colors ([primary] the steps done, [secondary] the current step's
 * label, [tertiary] the steps to come).
 */
class OrderProgressItem(
    labels: List<String>,
    current: Int,
    primary: Int,
    secondary: Int,
    tertiary: Int,
) : CoroutineLauncher<OrderProgressView>() {

    override val proxy = OrderProgressView(labels, current, primary, secondary, tertiary)
}

/** The view of an [OrderProgressItem]: a progress bar up to the current step, and the steps' labels under it. */
class OrderProgressView(
    private val labels: List<String>,
    private val current: Int,
    private val primary: Int,
    private val secondary: Int,
    private val tertiary: Int,
) : BaseItem<View>(), WebViewController {

    override val layoutId: Int
        get() = R.layout.order_progress_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> {
        val bar = binding.findViewById<View>(R.id.order_progress_bar) as ProgressBar
        val row = binding.findViewById<View>(R.id.order_progress_labels) as LinearLayout
        // Each step takes an equal share of the bar; the bar is filled up to the end of the current step.
        bar.max = labels.size
        bar.progress = current + 1
        bar.progressTintList = ColorStateList.valueOf(primary)
        bar.progressBackgroundTintList = ColorStateList.valueOf(tertiary)
        row.removeAllViews()
        labels.forEachIndexed { index, label ->
            row.addView(TextView(binding.context).apply {
                text = label
                gravity = Gravity.CENTER
                setTextColor(
                    when {
                        index < current -> primary
                        index == current -> secondary
                        else -> tertiary
                    }
                )
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        return BindingHolder(this, activity, fragment, binding)
    }
}
