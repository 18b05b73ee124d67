package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.R
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.AnimationBinding
import app.components.WishListButton.WishListButtonState

class WishListButtonRow : BaseItem<ViewBinding>(), WishListButton {

    @LayoutRes
    override val layoutId: Int = R.layout.item_animation

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        return CartList(this, activity, fragment, (binding as AnimationBinding)).apply {
            // The observer callback is empty, so this subscription by itself does nothing with new
            // states.
            observe(wishlistButtonData) { }
        }
    }

    override fun bindView(itemView: View): ViewBinding {
        return AnimationBinding.bind(itemView)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val binding = AnimationBinding.inflate(inflater, parent, attachToParent)
        // Unlike the other items, the tag goes on firstAnimation rather than on the root view.
        binding.firstAnimation.tag = hashCode()
        return binding
    }

    /**
     * Starts as null, so holders see no state until setState first runs.
     */
    private val wishlistButtonData = LiveDataDelegate<WishListButtonState?>(null)

    private var wishlistButton: WishListButtonState? by wishlistButtonData

    /**
     * Writes go through wishlistButtonData, so every holder observing it receives the new state.
     */
    override fun setState(state: WishListButtonState?) {
        wishlistButton = state
    }

}
