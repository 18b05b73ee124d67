/*
 * Renders one color swatch in an image-pair layout. When a holder is created, the left icon is
 * tinted with the swatch's RGB value, taps on the root view go to onTap, and the holder observes
 * the selection state. selected is delegated to that observed state, so assigning it after binding
 * is what updates the view.
 */
package app.customisation

import com.misavo.android.R

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.ActionCallback
import app.ui.binding.ImagePairBinding
import screens.shop.ActionDispatcher
import di.ViewUtils

class ColorSwatchItem(
    private val color: ColorSwatch.Color,
    private val onTap: ActionCallback,
    selected: Boolean
) : BaseItem<ImagePairBinding>(), ColorSwatch {
    override val layoutId: Int = R.layout.image_pair

    override fun bindView(view: View) = ImagePairBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean) =
        ImagePairBinding.inflate(layoutInflater, group, attach).also { it.root.tag = hashCode() }

    /**
     * Starts from the selected flag given to the constructor.
     */
    private val selectedState = LiveDataDelegate(selected)

    override var selected: Boolean by selectedState

    override fun createHolder(
        hostActivity: HostActivity,
        fragmentManager: Fragment?,
        binding: ImagePairBinding
    ): BindingHolder<ImagePairBinding> {
        val holder = ItemView(this, hostActivity, fragmentManager, binding)
        // Color.rgb builds an opaque color from channels in 0–255; for example (255, 0, 0) gives
        // 0xFFFF0000.
        binding.leftIcon.imageTintList = ColorStateList.valueOf(Color.rgb(color.r, color.g, color.b))
        ViewUtils.setOnTap(binding.root, onTap)
        // The observer is registered per holder, so each newly created holder follows later
        // changes to selected.
        holder.observe(selectedState, ActionDispatcher(3, holder))
        return holder
    }
}
