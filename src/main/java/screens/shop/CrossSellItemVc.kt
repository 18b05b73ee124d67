/*
 * Cross-sell product card for a pager list. It inflates the content_card layout, and createHolder
 * builds a CrossSellItemHolder, attaches the add button and size dropdown as child holders and
 * keeps the card in step with its Infos. State lives in infosDelegate, which the holder observes,
 * so infosInitial is what the card first shows and later assignments to infos repaint it.
 */
package screens.shop

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.DynamicButton
import app.forms.choice.DropdownProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.serialization.CallbackTask
import app.ui.binding.ContentCardBinding
import app.ui.binding.ViewBinding
import app.ui.util.ButtonUtils
import app.utils.ViewUtils

class CrossSellItemVc(
    private val addProductButton: DynamicButton,
    private val comboSize: DropdownProxy,
    private val onImageTap: CallbackTask,
    infosInitial: ProductQuickShopState.Infos
) : BaseItem<ViewBinding>(), ProductQuickShopState {

    private val infosDelegate = LiveDataDelegate(infosInitial)

    /**
     * Reads and writes go through infosDelegate, so assigning here reaches the observer set in
     * createHolder.
     */
    private var infos: ProductQuickShopState.Infos by infosDelegate

    private val contentLayout = R.layout.content_card

    override val layoutId: Int get() {
        return contentLayout
    }

    override fun bindView(view: View): ViewBinding {
        return ContentCardBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ViewBinding {
        // The view is inflated detached and added by hand only when attachToRoot is set; its root
        // is then tagged with this item's hashCode.
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToRoot) {container?.addView(view)}
        val binding = ContentCardBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding1: ViewBinding): BindingHolder<*> {
        // The cast assumes the binding came from inflateBinding or bindView; any other binding
        // throws ClassCastException.
        var binding = binding1 as ContentCardBinding
        val _holder = CrossSellItemHolder(this, activity, fragment, binding)

        ButtonUtils.setStrikeThrough(binding.tvProductOldPrice, true)

        var _b: BindingHolder<*> = addProductButton.attach(activity, fragment, binding.addProductButton)
        _holder.children().add(_b)

        _b = comboSize.attachView(activity, fragment, binding.comboSize)
        _holder.children().add(_b)

        ViewUtils.setOnSafeClickListener(binding.image, onImageTap, true, 500)

        // The card shows its infos as they change (its texts, old price and picture).
        _holder.observe(infosDelegate) { _holder.showInfos(it) }
        return _holder
    }
}
