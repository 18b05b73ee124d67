/*
 * A list item with an animation view that implements WishListButton. setState stores the state in
 * a LiveDataDelegate. The observer registered in createHolder applies each emitted state to
 * binding.firstAnimation: it sets visibility, picks the animation, plays it or jumps to its end,
 * and sets the tap action.
 */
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
import di.ViewUtils
import di.setOnTap

class WishListButtonRow : BaseItem<ViewBinding>(), WishListButton {

    @LayoutRes
    override val layoutId: Int = R.layout.item_animation

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        return CartList(this, activity, fragment, (binding as AnimationBinding)).apply {
            // No state: no heart. A full heart for a product in the wish list, an empty one otherwise; a change
            // just made plays its animation, and a tap runs the state's action (add or remove).
            observe(wishlistButtonData) { state ->
                ViewUtils.setVisible(binding.firstAnimation, state != null)
                // Nothing else is reset for a null state, so the view keeps the animation and tap
                // action of the last non-null state.
                if (state != null) {
                    // The resource is chosen on each emission. For example, a state with
                    // inWishList going from true to false switches from like_animation to
                    // unlike_animation.
                    binding.firstAnimation.setAnimation(if (state.inWishList) R.raw.like_animation else R.raw.unlike_animation)
                    // When pending is false, the animation is set straight to its end frame
                    // (progress 1f) instead of being played. A state that is not pending therefore
                    // shows the final frame without running the animation.
                    if (state.pending) binding.firstAnimation.playAnimation() else binding.firstAnimation.progress = 1f
                    binding.firstAnimation.setOnTap(state.onClick)
                }
            }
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
        // Unlike the other items in this package, the tag goes on firstAnimation rather than on
        // the root.
        binding.firstAnimation.tag = hashCode()
        return binding
    }

    /**
     * Starts at null, so the observer's first value marks the animation view not visible until
     * setState supplies a state.
     */
    private val wishlistButtonData = LiveDataDelegate<WishListButtonState?>(null)

    private var wishlistButton: WishListButtonState? by wishlistButtonData

    override fun setState(state: WishListButtonState?) {
        wishlistButton = state
    }

}
