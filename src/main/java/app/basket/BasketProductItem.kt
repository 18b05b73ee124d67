/*
 * Shows one basket article row. A DetailPanelBinding is inflated or bound and wrapped in a
 * ScreenWrapper holder, and render fills it once from the constructor values. Render sets
 * customization, pre-order date, price, availability dimming, final-sale flag and image. The
 * quantity area's layout depends on which QuantityControl variant the row carries.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.ui.ArticleTapHandler
import app.ui.binding.DetailPanelBinding
import app.images.ImageLoader
import app.ui.views.setDebouncedClick
import app.ui.views.setDimmed
import app.ui.views.setTextOrHide
import app.ui.views.setVisible
import com.misavo.android.R

class BasketProductItem(
    private val colorName : String?,
    private val customization : CartArticleRow.Customization?,
    private val label : String,
    private val onTap : ArticleTapHandler,
    private val preOrderData : CartArticleRow.PreOrderData,
    private val price : String,
    private val quantity: CartArticleRow.QuantityControl,
    private val finalSale : Boolean,
    private val size : String?,
    private val imageUrl: String?) : BaseItem<Any>(), CartArticleRow {

    override val layoutId: Int =
        R.layout.basket_figma_layout_second

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ) : BindingHolder<*> =
        ScreenWrapper(this, activity, fragment, binding as DetailPanelBinding).also { it.render(binding) }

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
        val binding = DetailPanelBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any = DetailPanelBinding.bind(view)

    private fun ScreenWrapper.render(binding: DetailPanelBinding) {
        // Color and size are nullable and go through setTextOrHide rather than direct text
        // assignment.
        setTextOrHide(binding.tvColor, colorName)

        // The customization box is visible only when a customization exists. Its label and a 500
        // ms debounced edit tap are then set.
        val isCustomizable = customization != null
        binding.boxCustomization setVisible isCustomizable
        customization?.let { customization ->
            binding.labelTwo.text = customization.label
            binding.btnEditCustomization.setDebouncedClick(customization.onTapEdit, true, 500L)
        }

        binding.labelFour.text = label
        // Tapping the product image runs onTap, debounced by 500 ms.
        binding.ivImage.setDebouncedClick(onTap, true, 500L)

        // takeIf keeps preOrderData only when preOrder is true; then the date is written and
        // labelSeven shown. When preOrder is false, labelSeven is not touched here.
        preOrderData
            .takeIf { it.preOrder }
            ?.let { preOrderData ->
                binding.labelSeven.text = preOrderData.date
                binding.labelSeven setVisible true
            }

        binding.labelEight.text = price

        // Compared by equality with Unavailable. For example, Unavailable gives image alpha 0.6,
        // shows the not-available label and dims color and size, while Fixed, GiftQuantity or
        // Editable give alpha 1.0 with nothing dimmed.
        val unavailable = quantity == CartArticleRow.QuantityControl.Unavailable

        binding.ivImage.alpha  = if (unavailable) 0.6f else 1.0f
        binding.tvLabelNotAvailable setVisible unavailable
        binding.tvColor setDimmed unavailable
        binding.tvSize setDimmed unavailable

        // Unavailable rows get no quantity controls. Any variant besides Fixed, GiftQuantity and
        // Editable reaching the when throws.
        if (quantity != CartArticleRow.QuantityControl.Unavailable) {
            // layoutSix is the plus/minus selector box and textFive is the fixed-quantity label;
            // each branch sets both.
            val layoutSix = binding.boxSelectQuantity
            val textFive = binding.tvLabelFix
            when(quantity) {
                is CartArticleRow.QuantityControl.Fixed -> {
                    // Fixed hides the selector and shows its own label text instead.
                    layoutSix setVisible false
                    textFive.text = quantity.label
                    textFive setVisible true
                }

                CartArticleRow.QuantityControl.GiftQuantity -> {
                    // GiftQuantity hides both quantity views.
                    layoutSix setVisible false
                    textFive setVisible false
                }

                is CartArticleRow.QuantityControl.Editable -> {
                    // Editable shows the selector, wires minus and plus with 500 ms debounce and
                    // shows the current quantity string.
                    layoutSix setVisible true
                    textFive setVisible false
                    binding.btnMinus.setDebouncedClick(quantity.onTapMinus, true, 500L)
                    binding.btnPlus.setDebouncedClick(quantity.onTapPlus, true, 500L)
                    binding.labelNine.text = quantity.quantity
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // The final-sale badge follows the constructor flag.
        binding.tvFinalSale.setVisible(finalSale)
        setTextOrHide(binding.tvSize, size)
        // ImageLoader receives imageUrl, which may be null.
        ImageLoader.load(binding.ivImage, imageUrl, null, 14)
    }
}
