/*
 * Binds the media carousel screen to a recycler wrapper layout. It inflates that layout and
 * creates a MediaCarouselViewHolder for it. It also builds the carousel item's own holder on the
 * binding's carousel view and registers it as a child of that holder. The controller passed in
 * serves both as the visibility listener and as the pausable host.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.ui.binding.RecyclerWrapperBinding
import com.misavo.android.BaseActivity

class MediaCarouselDelegate(
    override val visibilityListener: MediaCarouselController,
    val carousel: ListItem,
) : BaseScreen3<Any>(), RecyclerContainer {
    /**
     * Uses the same layout resource that inflateBinding inflates, so the two must stay in sync.
     */
    override val layoutId = 2131558488

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): BindingHolder<*> = createViewHolder(activity, fragment, binding as RecyclerWrapperBinding)

    override fun bindView(view: View): Any = RecyclerWrapperBinding.bind(view)

    override fun clear() {
        carousel.clear()
    }

    /**
     * This overload accepts any ViewBinding but casts it, so anything other than a
     * RecyclerWrapperBinding throws ClassCastException.
     */
    fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding,
    ): BindingHolder<RecyclerWrapperBinding> =
        createViewHolder(
            activity,
            fragment,
            binding as RecyclerWrapperBinding,
        )

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun pausableHost(): PausableHost = visibilityListener

    override fun createBinding(inflater: LayoutInflater): Any? = inflateBinding(inflater, null, false)

    /**
     * Each call builds a new carousel holder on binding.carousel and adds it to the new wrapper
     * holder's children.
     */
    fun createViewHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: RecyclerWrapperBinding,
    ): MediaCarouselViewHolder {
        val holder = MediaCarouselViewHolder(this, activity, fragment, binding)
        val adapter = carousel.createHolder(activity, fragment, binding.carousel)
        holder.childHolders().add(adapter)
        return holder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean,
    ): RecyclerWrapperBinding {
        // The view is never attached during inflation. It is added by hand only when attach is
        // true, and then a null group throws.
        val view = layoutInflater.inflate(2131558488, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = RecyclerWrapperBinding.bind(view)
        // Tags the root with this delegate's hashCode, which marks the view as built by this item.
        binding.root.tag = hashCode()
        return binding
    }
}
