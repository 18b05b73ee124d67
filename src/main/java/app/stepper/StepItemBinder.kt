/*
 * Binds a stepper Step to the title-detail layout and keeps the view up to date. The step is held
 * in a lifecycle-aware live value, and each holder observes it and rebinds on every change, so
 * assigning step updates any bound view. Taps on the row's root run onTap through a debounced
 * click.
 */
package app.stepper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misavo.android.R
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.livedata2.LifecycleLiveData
import app.screens.components.stepper.Step
import app.ui.binding.TitleDetailBinding
import di.ViewUtils

class StepItemBinder(
    private val onTap: () -> Unit,
    stepInitial: Step,
) : BaseItem<TitleDetailBinding>(), StepComponent {

    private val stepState = LifecycleLiveData(stepInitial)

    override var step: Step by stepState

    override val layoutId: Int = R.layout.title_detail

    override fun bindView(view: View): TitleDetailBinding = TitleDetailBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitleDetailBinding {
        // Inflated without attaching and added to the parent by hand when asked. If attachToParent
        // is true with a null parent, the !! throws.
        val view = layoutInflater.inflate(R.layout.title_detail, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = TitleDetailBinding.bind(view)
        // Root is tagged with this controller's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: TitleDetailBinding): BindingHolder<TitleDetailBinding> {
        val holder = PageLoader(this, activity, fragment, binding)
        ViewUtils.setDebouncedClick(binding.root, onTap)
        // The observer rebinds the holder with the latest step on every change.
        holder.observe(stepState) { holder.bind(it) }
        return holder
    }
}
