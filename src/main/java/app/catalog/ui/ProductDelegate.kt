/*
 * Wraps a single product card in a section layout. The SectionBinding from inflateBinding or
 * bindView is cast in createHolder and wrapped in an AddressViewModelFactory holder. That holder
 * gets exactly one child: the product's own holder, bound to binding.product.
 */
package app.catalog.ui

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.product.card.ProductCardItem
import app.returns2.AddressViewModelFactory
import app.ui.binding.SectionBinding

class ProductDelegate(
    private val product: ProductCardItem
) : BaseItem<Any>(), Subscriber {

    override val layoutId: Int get() = R.layout.section

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): SectionBinding {
        // The view is inflated unattached and added by hand, so a null parent with attachToRoot
        // true fails at the !!.
        val view = layoutInflater.inflate(R.layout.section, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        return SectionBinding.bind(view).apply {
            root.setTag(this@ProductDelegate.hashCode())
        }
    }

    override fun bindView(view: View) = SectionBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {

        // A binding of any other type makes this cast throw.
        val listHolder = AddressViewModelFactory(this, activity, fragment, binding as SectionBinding)

        listHolder.children().add(
            product.createHolder(
                activity,
                fragment,
                binding.product
            )
        )

        return listHolder
    }
}
