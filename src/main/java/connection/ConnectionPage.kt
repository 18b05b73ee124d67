/*
 * Describes the web-page screen used for connecting. It inflates R.layout.web_page into a
 * WebPageBinding, and createHolder builds a ConnectionFragment around that binding. The fragment's
 * children are the loader, attached to the included layout's root, and the web view controller,
 * attached to the binding's web view.
 */
package connection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.StateMarker
import app.pager.VisibleScreen
import app.pager.WebViewController3
import app.ui.binding.WebPageBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R

class ConnectionPage(
    override val visibilityListener: ConnectionWeb,
    val loader: VisibleScreen,
    val webView: WebViewController3
) : BaseScreen3<WebPageBinding>(), StateMarker {

    override val layoutId = R.layout.web_page

    override fun release() {
        // Nothing to release here.
    }

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View) = WebPageBinding.bind(view)

    /**
     * Inflates without a parent and without attaching, so the view has no ViewGroup yet.
     */
    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): WebPageBinding {
        // The view is always inflated unattached and added by hand below. When attachToParent is
        // true, group must be non-null or the !! throws.
        val view = layoutInflater.inflate(R.layout.web_page, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        val binding = WebPageBinding.bind(view)
        // The root's tag holds this page's hashCode, so the view carries a mark of the page that
        // inflated it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        slot: Fragment?,
        binding: WebPageBinding
    ) = ConnectionFragment(this, activity, slot, binding).apply {
        // The loader is appended first and then the web view, each attached to its own part of the
        // same binding.
        children() += loader.attach(activity, slot, binding.includeBinding.root)
        children() += webView.attach(activity, slot, binding.webView)
    }
}
