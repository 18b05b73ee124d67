/*
 * Supplies the wish-list button item. It inflates or binds the wish_list_button layout and creates
 * a VisibilityListener2 holder for it. That holder gets the optional action dispatcher and every
 * value of the observable state.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.livedata2.LiveDataDelegate
import app.pager.ActionDispatcher
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.WishListButtonBinding
import com.misavo.android.R

class WishListButtonScreen(private val host: ActionDispatcher? = null) : BaseItem<ViewBinding>(),
    ImageCarousel {

    /**
     * The state starts as null and lives in this delegate so that createHolder can subscribe
     * holders to it.
     */
    val stateDelegate = LiveDataDelegate<ImageCarousel.State?>(null)

    override var state: ImageCarousel.State? by stateDelegate

    override val layoutId: Int get() {
        return R.layout.wish_list_button as Int
    }

    override fun createHolder(activity: HostActivity, fragment : Fragment?, binding: ViewBinding): BindingHolder<*> {
        // The cast holds because bindView and inflateBinding both return a WishListButtonBinding.
        val holder = VisibilityListener2(this, activity, fragment,binding as WishListButtonBinding)
        holder.host = host
        // Each value the delegate emits is passed to the holder's invoke.
        holder.observe(stateDelegate) { holder.invoke(it) }
        return holder
    }

    override fun bindView(view: View): ViewBinding {
        var binding = WishListButtonBinding.bind(view as View)
        return  binding
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewBinding {
        // Inflates without attaching, so the root is added by hand only when attachToRoot is set
        // and a parent exists.
        val rootView = inflater.inflate(R.layout.wish_list_button as Int, parent, false)
        if (attachToRoot) parent?.addView(rootView )
        var binding = WishListButtonBinding.bind(rootView)
        // Tags the root with this item's hash code.
        rootView.setTag(hashCode())
        return binding
    }

}
