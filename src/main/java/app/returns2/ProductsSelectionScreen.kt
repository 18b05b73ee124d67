package app.returns2

import android.view.View
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.ui.binding.ListWithButtonBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R

/**
 * The view of the products step of a new return (and of its review): the rows of [productList] above the
 * validate button. [visibilityListener] is the step's logic, told when the view shows and hides.
 */
class ProductsSelectionScreen(
    override val visibilityListener: PausableHost,
    private val productList: RecyclerScreen,
    private val validateButton: ButtonProxy,
) : BaseScreen3<ListWithButtonBinding>(), ReturnScreenState {

    override val layoutId = R.layout.list_with_button

    override val activityClass: Class<*> = BaseActivity::class.java

    override fun bindView(view: View): ListWithButtonBinding = ListWithButtonBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ListWithButtonBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.children.add(productList.attach(activity, fragment, binding.recyclerView))
        holder.children.add(validateButton.attach(activity, fragment, binding.button))
        return holder
    }

    override fun refresh() {
        productList.requestRefresh()
    }
}
