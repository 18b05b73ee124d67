package products

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.WebViewController
import app.ui.binding.LinearButtonTextBinding

/** The view of a look book page's product section (its image behind the page's products): ProductSectionItem. */
interface SectionBinder : WebViewController

/** Holds a product label row (ProductLabelItem) as proxy, so binding code reads its label directly. */
internal class ProductLabelHolder(override val proxy: ProductLabelItem, activity: HostActivity, fragment: Fragment?, binding: LinearButtonTextBinding)
    : BindingHolder<LinearButtonTextBinding>(proxy, activity, fragment, binding)
