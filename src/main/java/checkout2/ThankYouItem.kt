/*
 * A pager item that shows a thanks phrase and a labelled button whose tap runs the given callback
 * task. inflateBinding inflates the layout and binds it, and bindView binds a view that already
 * exists. createHolder then receives one of those bindings as its item, sets up the button click
 * and both texts, and wraps everything in a ScreenPagerAdapter.
 */
package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenPagerAdapter
import app.serialization.CallbackTask
import app.ui.binding.ItemHeaderBinding
import app.ui.util.ButtonUtils
import di.ViewUtils
import com.misavo.android.R

class ThankYouItem(
    val onTapToOrder: CallbackTask,
    val thanksPhrase: String,
    val toOrderButtonLabel: String
) : BaseItem<Any>(), TunnelCallback {
    override val layoutId: Int
        get() = R.layout.lookbook_inspire_item

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        item: Any
    ): BindingHolder<*> {
        // The item has to be the ItemHeaderBinding made by inflateBinding or bindView; any other
        // type throws ClassCastException here.
        val binding: ItemHeaderBinding = item as ItemHeaderBinding
        val adapter: ScreenPagerAdapter =
            ScreenPagerAdapter(this, activity, fragment, binding)
        ButtonUtils.guardClicks(binding.tvToMyOrder)
        // The button is guarded first, then given onTapToOrder as a debounced click with an
        // interval of 500L.
        ViewUtils.setDebouncedClick(binding.tvToMyOrder, this.onTapToOrder, true, 500L)
        binding.title.text = this.thanksPhrase
        binding.tvToMyOrder.text = this.toOrderButtonLabel
        return adapter
    }

    override fun bindView(view: View): Any {
        return ItemHeaderBinding.bind(view)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): Any {
        // The view is always inflated unattached and attached by hand below when attachToRoot is
        // true. In that case parent must not be null, or the !! throws.
        val root: View = inflater.inflate(R.layout.lookbook_inspire_item, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        val binding: ItemHeaderBinding = ItemHeaderBinding.bind(root)
        binding.getRoot().setTag(hashCode())
        return binding
    }

    // Its releaseBinding() override (an R8 stub: it only threw) stands moved aside in ThankYouItemMovedParts.kt.
}
