/*
 * Draws a horizontal step indicator with one dot and one label per entry in state.labels. Dots are
 * joined by lines in firstRow, and the labels sit in secondRow. createHolder clears both rows and
 * rebuilds them from scratch. It then colours everything against state.step: earlier steps show as
 * done, step itself as current, and later ones as not done.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.ui.binding.TripleRowBinding
import app.ui.extensions.load
import di.setVisible
import com.misavo.android.R

class StepIndicatorItem(
    override val state: StepIndicatorState.State,
    val stepCurrentIcon: DrawableSpec,
    val stepDoneIcon: DrawableSpec,
    val stepNotDoneIcon: DrawableSpec
) : BaseItem<TripleRowBinding>(), StepIndicatorState {


    override val layoutId: Int = R.layout.step_indicator_item

    override fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): TripleRowBinding {
        val view = layoutInflater.inflate(R.layout.step_indicator_item, parent, false)
        if (attachToParent) parent?.addView(view)
        val binding = TripleRowBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun bindView(view: View): TripleRowBinding =
        TripleRowBinding.bind(view)


    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TripleRowBinding
    ): BindingHolder<TripleRowBinding> {
        val viewBinding = binding
        // Every later inflation uses this holder's activity inflater, and the three icons are read
        // back through holder.proxy.
        val holder = AddressViewModel(this, activity, fragment, viewBinding)

        // Both rows are emptied first, so views from an earlier bind on the same binding are not
        // duplicated.
        viewBinding.secondRow.removeAllViews()
        val progressLayout = viewBinding.firstRow
        progressLayout.removeAllViews()

        // With no labels the whole row is hidden. This check also keeps indicators.last() below
        // from running on an empty list.
        if (state.labels.isEmpty()) {
            viewBinding.root.setVisible(false)
        } else {
            viewBinding.root.setVisible(true)
            val labels = state.labels
            val textViews = labels.map { label ->
                val layoutId = when (label) {
                    labels.first() -> R.layout.address_item_state_first
                    labels.last() -> R.layout.address_item_state_last
                    else -> R.layout.address_item_state
                }

                (holder.activity.layoutInflater.inflate(
                    layoutId, viewBinding.secondRow, false
                ) as TextView).apply {
                    text = label
                }
            }


            // Both branches create one dot per label. With exactly two labels, an extra
            // address_item_state view with no text is placed between the two labels in secondRow.
            val indicators = when (labels.size) {
                2 -> {
                    viewBinding.secondRow.addView(textViews[0])
                    viewBinding.secondRow.addView(
                        holder.activity.layoutInflater.inflate(
                            R.layout.address_item_state, viewBinding.secondRow, false
                        )
                    )
                    viewBinding.secondRow.addView(textViews[1])
                    labels.map {
                        holder.activity.layoutInflater.inflate(
                            R.layout.address_item_dot, viewBinding.firstRow, false
                        ) as ImageView
                    }
                }

                else -> {
                    textViews.forEach { view ->
                        viewBinding.secondRow.addView(view)
                    }
                    labels.map {
                        holder.activity.layoutInflater.inflate(
                            R.layout.address_item_dot, viewBinding.firstRow, false
                        ) as ImageView
                    }
                }
            }


            // There is one line per gap between dots, so n labels give n − 1 lines; for example, 4
            // labels give 3 lines.
            val lines = (1 until labels.size).map {
                holder.activity.layoutInflater.inflate(
                    R.layout.address_item_line, viewBinding.firstRow, false
                )
            }

            (0 until labels.size - 1).forEach { index ->
                viewBinding.firstRow.addView(indicators[index])
                viewBinding.firstRow.addView(lines[index])
            }
            // The final dot closes the sequence; for 3 labels firstRow ends up as dot, line, dot,
            // line, dot.
            viewBinding.firstRow.addView(indicators.last())

            // Align each middle label with its dot once the dot is laid out
            (1 until labels.size - 1).forEach { index ->
                val indicator = indicators[index]
                // Only middle labels move; the first and last keep their layout position. Example:
                // a dot at x = 100 that is 24 wide, with an 80-wide label, gives label x = 100 +
                // (24 − 80) / 2 = 72.
                val textView = textViews[index]
                // post runs after layout, when both widths and the dot's x are known; before that
                // they would be zero.
                indicator.post {
                    textView.x = indicator.x + (indicator.width - textView.width) / 2f
                }
            }

            // For example, with step 1 and 4 dots, the icons are done, current, not done, not
            // done. A negative step makes 0..step empty, so every dot is not done, while a step
            // past the end makes every dot done.
            val currentStep = state.step

            indicators.forEachIndexed { index, indicator ->
                indicator.load(
                    when (index) {
                        // The equality branch is checked first, so the range below only catches
                        // indices strictly before the current step.
                        currentStep -> holder.proxy.stepCurrentIcon
                        in 0..currentStep -> holder.proxy.stepDoneIcon
                        else -> holder.proxy.stepNotDoneIcon
                    }
                )
            }

            lines.forEachIndexed { index, line ->
                line.setBackgroundColor(
                    holder.activity.getColor(
                        if (index < currentStep) {
                            R.color.colorActive
                        } else {
                            R.color.colorPassive
                        }
                    )
                )
            }

            // Unlike lines, labels stay active up to and including the current step. With step 1,
            // labels 0 and 1 are active and labels 2 and 3 are passive.
            textViews.forEachIndexed { index, textView ->
                textView.setTextColor(
                    holder.activity.getColor(
                        if (index > currentStep) {
                            R.color.colorPassive
                        } else {
                            R.color.colorActive
                        }
                    )
                )
            }
        }
        // The holder is returned in both branches, including when the row was hidden.
        return holder
    }
}
