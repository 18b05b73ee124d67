/*
 * Shows one wish-list product card. An ImageTextInfoBinding is inflated or bound and wrapped in a
 * MyOrdersRoute2 holder. Render then fills label, prices, overlay and image once from the
 * constructor values. A tap anywhere on the card root runs the supplied action.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.MyOrdersRoute2
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageTextInfoBinding
import app.images.ImageLoader
import app.ui.views.setDimmed
import app.ui.views.setOnTap
import app.ui.views.setTextOrHide
import app.ui.views.setVisible
import com.misavo.android.R

internal class WishListProductItem(
        private val label: String,
        private val oldPrice: String?,
        private val onTap: DispatchingAction,
        private val overlayText : String?,
        private val price: String,
        private val imageUrl: String?) : BaseItem<Any>(), InputSpec {

    override val layoutId: Int = R.layout.app__ui__two

    override fun createHolder(
            activity: HostActivity,
            fragment: Fragment?,
            binding: Any
    ) : BindingHolder<*> =
            MyOrdersRoute2(this, activity, fragment, binding as ImageTextInfoBinding).also { it.render(binding) }

    override fun inflateBinding(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
    ): Any {

        // The view is inflated detached and added only when attachToParent is true; container must
        // then be non-null.
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        val binding = ImageTextInfoBinding.bind(view)
        // The root view is tagged with this item's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any = ImageTextInfoBinding.bind(view)

    private fun MyOrdersRoute2.render(binding: ImageTextInfoBinding) {
        binding.firstText.text = label
        // The old price is optional and goes through setTextOrHide; the next line dims it
        // unconditionally.
        setTextOrHide(binding.tvOldPrice, oldPrice)
        binding.tvOldPrice setDimmed true
        // The whole card root, not just the image, carries the tap action.
        binding.root setOnTap onTap
        // The overlay box shows only when overlayText is non-null; null leaves the text empty and
        // hides the box.
        binding.thirdText.text = overlayText
        binding.boxOverlay.setVisible(overlayText != null)

        binding.fourthText.text = price
        // ImageLoader receives imageUrl, which may be null.
        ImageLoader.load(binding.iv, imageUrl, null, 14)
    }
}
