package delivery.stepper.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.CoroutineLauncher
import app.pager.HostActivity
import app.stepper.PageLoader
import app.stepper.PagedController
import app.ui.binding.TitleDetailBinding
import com.misavo.android.R
import delivery.stepper.DeliveryStep
import delivery.stepper.DispatchFunction
import delivery.stepper.PageDirection
import di.ViewUtils

/**
 * One step of a DeliveryStepper, as the stepper's item group holds it (a logic item): its row is the view.
 */
class StepDeliveryItem(
    val index: Int,
    step: DeliveryStep,
    onTap: DispatchFunction,
) : CoroutineLauncher<StepDeliveryRow>() {

    override val proxy: StepDeliveryRow = StepDeliveryRow(index, step, onTap)

    /** The view whose state the stepper moves: the row. */
    val stepWrapper: PagedController get() = proxy
}

/**
 * The row of a delivery step: its label, shown as the current, a done or a coming step; a tap
 * hands the step's index to the stepper (DispatchFunction kind 0).
 */
class StepDeliveryRow(
    val index: Int,
    step: DeliveryStep,
    private val onTap: DispatchFunction,
) : BaseItem<TitleDetailBinding>(), PagedController {

    private val pageStateData = LiveDataDelegate(step)

    override fun getPageState(): DeliveryStep = pageStateData.value

    override fun setPageState(state: DeliveryStep) {
        pageStateData.value = state
    }

    override val layoutId: Int = R.layout.title_detail

    override fun bindView(view: View): TitleDetailBinding = TitleDetailBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitleDetailBinding {
        val view = layoutInflater.inflate(R.layout.title_detail, parent, false)
        if (attachToParent) parent!!.addView(view)
        return TitleDetailBinding.bind(view).apply { root.tag = this@StepDeliveryRow.hashCode() }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: TitleDetailBinding): BindingHolder<TitleDetailBinding> {
        val holder = PageLoader(this, activity, fragment, binding)
        ViewUtils.setDebouncedClick(binding.root, { onTap(index) })
        // Each state change re-renders the row: the current step is selected, the coming ones are
        // shown disabled.
        holder.observe(pageStateData) { state ->
            binding.titleText.text = state.label
            binding.titleText.isSelected = state.state == PageDirection.CURRENT
            binding.titleText.isEnabled = state.state != PageDirection.NEXT
        }
        return holder
    }
}
