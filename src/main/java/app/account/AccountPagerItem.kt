package app.account

import app.pager.BindingHolder
import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.TabsProxy
import app.ui.binding.ConstraintLinearBinding
import com.misavo.android.BaseActivity

/**
 * This is the pager page of the connected account screen. The screen gets visibility callbacks,
 * and the tabs proxy supplies the page content.
 */
class AccountPagerItem(
    override val visibilityListener: AccountConnectedScreen,
    private val pager: TabsProxy
) : BaseScreen3<Any>(), WishlistActions {

    override fun createHolder(activity: HostActivity, fragment: Fragment?, holder: Any): BindingHolder<*> {
        // The holder must be the ConstraintLinearBinding made by bindView or inflateView, or the
        // cast throws.
        return createPagerHolder(activity, fragment, holder as ConstraintLinearBinding)
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }


    override val layoutId: Int = R.layout.activity_title

    override fun bindView(view: View): Any {
        val binding = ConstraintLinearBinding.bind(view)
        return binding
    }

    override fun createBinding(inflater: LayoutInflater): Any? {
        // This inflates with no parent and never attaches.
        return inflateView(inflater, null, false)
    }

    override fun onStart() {
        pager.onStart()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintLinearBinding {
        val view = inflater.inflate(R.layout.activity_title, parent, false)
        // When attach is true, parent must be non-null.
        if (attach) {
            parent!!.addView(view)
        }
        val binding = ConstraintLinearBinding.bind(view)
        binding.getRoot().setTag(hashCode())
        return binding
    }

    fun createPagerHolder(a: HostActivity, f: Fragment?, holder: ConstraintLinearBinding): ProxyViewHolder {
        val itemHolder = ProxyViewHolder(this, a, f, holder)
        // The tabs proxy builds its holder inside contentLayout. That holder is added to the proxy
        // holder's children.
        var binding = pager.createViewHolder(a, f, holder.contentLayout)
        itemHolder.children.add(binding)
        return itemHolder
    }
}
