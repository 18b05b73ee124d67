/*
 * Describes one cross-sell popin item. It inflates and binds the popin layout, then builds a
 * CrossSellPopinHolder that owns child holders for the add-product button and the size and variant
 * dropdowns. Product infos sit in a LiveDataDelegate, so assigning infos notifies the holder,
 * which is bound to it under callback index 8. Taps on the image go through a throttled click
 * handler.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.DynamicButton
import app.components.IndexedCallback
import app.device.ViewUtils
import app.forms.choice.DropdownProxy
import app.livedata2.LiveDataDelegate
import app.lookbook.ViewModelAction
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.CrossSellPopinBinding

class CrossSellPopinVC(
        val addProductButton: DynamicButton,
        val comboSize: DropdownProxy,
        val comboVariant: DropdownProxy,
        val onImageTap: ViewModelAction,
        infosInitial: ProductInfoContract.ProductInfos): BaseItem<Any?>(),
        ProductInfoContract {

    val infosDelegate = LiveDataDelegate(infosInitial)
    override var infos: ProductInfoContract.ProductInfos by infosDelegate

    override val layoutId: Int = 2131558826

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): Any? {
        // The view is always inflated unattached and then added by hand only when asked; with
        // attachToRoot true a null container fails on the non-null assertion.
        val view = inflater.inflate(layoutId, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }

        val binding = CrossSellPopinBinding.bind(view)
        // The root view carries this item's hashCode as its tag.
        binding.root.tag = hashCode()

        return binding
    }

    override fun createHolder(host: HostActivity, fragmentWrapper: Fragment?, binding_: Any?): BindingHolder<*> {
        // The cast throws if the binding did not come from inflateBinding or bindView of this
        // item.
        val binding = binding_ as CrossSellPopinBinding
        val holder = CrossSellPopinHolder(this,
                host,
                fragmentWrapper,
                binding)

        // Child holders are added in a fixed order: button, size dropdown, variant dropdown.
        holder.items.add(addProductButton.createComponents(host, fragmentWrapper, binding.addProductButton))
        holder.items.add(comboSize.createHolderForView(host, fragmentWrapper, binding.comboSize))
        holder.items.add(comboVariant.createHolderForView(host, fragmentWrapper, binding.comboVariant))
        // Clicks on the image are throttled with a 500 ms window.
        ViewUtils.setThrottledClick(binding.image, onImageTap, true, 500L)

        // Later assignments to infos reach the holder through callback index 8.
        holder.bind(infosDelegate, IndexedCallback(8, holder))

        return holder
    }

    /**
     * Binds an existing view without inflating it and without setting the hashCode tag.
     */
    override fun bindView(view: View): Any? = CrossSellPopinBinding.bind(view)

}
