/*
 * Lays out the credits page in the header_row layout: createHolder casts the binding, builds an
 * ActionBarHolder and attaches the action bar into headerBanner and the credits list into
 * footerBanner, adding each one as a child of that holder. release passes the teardown down to
 * both parts.
 */
package credits

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.components.ActionBarVC
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.HeaderRowBinding
import com.misavo.android.BaseActivity

class CreditsScreen(override val visibilityListener: CreditsPage, val actionBarHost: ActionBarVC,
                       val credits: CreditsListView) : BaseScreen3<Any>(), CreditsPagePresenter {

    override val layoutId = R.layout.`header_row`

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): HeaderRowBinding {
        val b = HeaderRowBinding.inflate(layoutInflater, group, attachToRoot)
        b.rootView.tag = hashCode()
        return b
    }

    override fun bindView(view: View) = (HeaderRowBinding::bind)(view)

    /**
     * The binding must be a HeaderRowBinding, as inflateBinding returns; any other type fails the
     * cast.
     */
    override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: Any): BindingHolder<*> =
        bindView(activity, fragmentManager, binding as HeaderRowBinding)

    fun bindView(activity: HostActivity, fragmentManager: Fragment?, binding: HeaderRowBinding): ActionBarHolder {
        val holders = ActionBarHolder(this, activity, fragmentManager, binding)
        // The order of the two add calls sets the order of the holder's children: the action bar
        // comes first, then the list.
        holders.children().add(actionBarHost.attach(activity, fragmentManager, binding.headerBanner))
        holders.children().add(credits.attach(activity, fragmentManager, binding.footerBanner.root))
        return holders
    }

    override fun release() {
        // Both children are told that the view is destroyed.
        credits.release()
        actionBarHost.release()
    }

    override val activityClass = BaseActivity::class.java

    /**
     * Inflates with no parent and without attaching, so the caller adds the root itself.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)
}
