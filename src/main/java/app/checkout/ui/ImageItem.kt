/*
 * Shows one image: inflation or binding wraps the layout's root as an ImageView, and createHolder
 * builds an OrderDetailsRoute presenter and starts loading imageUrl, which may be null, into that
 * view.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.account.OrderDetailsRoute
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageOnlyBinding
import com.misavo.android.R

class ImageItem(
    private val imageUrl: String?
) : BaseItem<Any>(), ClientUrl {
    override val layoutId: Int
        get() {
            return R.layout.image_only
        }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any
    ): BindingHolder<*> {
        val binding = viewBinding as ImageOnlyBinding
        val presenter = OrderDetailsRoute(
            this,
            activity,
            fragment,
            binding
        )
        // The load starts each time a holder is created, so every new holder triggers a fresh load
        // into binding.rootView.
        ImageLoader.load(
            view = binding.rootView,
            url = imageUrl
        )
        return presenter
    }

    override fun bindView(view: View): Any {
        return ImageOnlyBinding(view as ImageView)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): Any {
        // The root of image_only must be an ImageView, or the casts here and in bindView throw;
        // when attachToParent is true, container must be non-null.
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val binding = ImageOnlyBinding(view as ImageView)
        view.tag = hashCode()
        return binding
    }
}
