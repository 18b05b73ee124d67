/*
 * Defines a credits screen whose layout holds a recycler view and an included layout. createHolder
 * wraps the binding in a CreditsViewHolder, attaches the list proxy to the recycler view and the
 * loader proxy to the included layout, and release releases both of those proxies.
 */
package credits

import app.account.holders
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.binding.RecyclerWithIncludeBinding
import com.misavo.android.BaseActivity

class CreditsListView(
    override val visibilityListener: Credits,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen
) : BaseScreen3<RecyclerWithIncludeBinding>(), CreditsList {
    override val layoutId = 2131558531

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachRoot: Boolean
    ): RecyclerWithIncludeBinding {
        val binding = RecyclerWithIncludeBinding.inflate(layoutInflater, root, attachRoot)
        // Tags the root with this screen's hash code, linking the inflated view back to the screen
        // instance that made it.
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: RecyclerWithIncludeBinding
    ): CreditsViewHolder {
        return CreditsViewHolder(this, activity, fragment, binding).apply {
            // Each child holder returned by attach is added to this holder's holders list, one for
            // each child proxy.
            holders().add(this@CreditsListView.list.attach(activity, fragment, binding.recyclerView))
            holders().add(this@CreditsListView.loader.attach(activity, fragment, binding.includedLayout.root))
        }
    }

    override fun release() {
        list.release()
        loader.release()
    }


    override fun bindView(view: View): RecyclerWithIncludeBinding {
        return RecyclerWithIncludeBinding.bind(view)
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }
}
