/*
 * Renders a product label row: one line of text combining name, coming-soon note and prices, and a
 * plus button that runs the click action. Both are tinted with the item's color. The text and
 * color are applied once in createHolder, when the holder is built.
 */
package products

import com.misavo.android.R

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.serialization.SwitchedFunction0
import app.ui.binding.LinearButtonTextBinding
import views.ViewUtils

class ProductLabelItem(val label: ProductLabel.Label, val onClick: SwitchedFunction0?, val color: String?) : BaseItem<Any>(),
                                                                                                                                  ProductLabel {
    override val layoutId: Int = R.layout.product_label_item

    /**
     * Inflates without attaching so the binding can be made first; when attach is true, group must
     * be non-null or the !! throws.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): LinearButtonTextBinding {
        val view = layoutInflater.inflate(layoutId, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = LinearButtonTextBinding.bind(view)
        // The root view is tagged with this item's hash
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): LinearButtonTextBinding {
        return LinearButtonTextBinding.bind(view)
    }

    /**
     * The holder argument must be a LinearButtonTextBinding, or the cast throws.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, holder: Any): BindingHolder<LinearButtonTextBinding> {
        val binding = holder as LinearButtonTextBinding
        val newHolder = ProductLabelHolder(this, activity, fragment, binding)

        val desc = SpannableStringBuilder().apply {
            append(label.name)
            label.comingSoon?.let {
                append(" - ")
                append(it)
            }

            // A single " -" separates the name part from the prices and is added only when at
            // least one price exists.
            if (label.oldPrice != null || label.price != null) {
                append(" -")
            }

            label.oldPrice?.let {
                append(" ")
                append(it)
                // The span runs from the start of the just-appended old price to the end of the
                // text, so only that price is struck through. Example: name "Shirt", old price
                // "40", price "30" gives "Shirt - 40 30" with only "40" crossed out.
                setSpan(StrikethroughSpan(), length - it.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            label.price?.let {
                append(" ")
                append(it)
            }
        }
        binding.text.text = desc
        with (binding.btnPlus) {
            // Taps closer together than 500 ms are ignored by the debounce.
            ViewUtils.setDebouncedClick(this, onClick, true, 500L)
            // A null or blank color falls back to black; any other value must be a string
            // Color.parseColor accepts, such as "#RRGGBB", or it throws.
            val parsedColor = if (!color.isNullOrBlank()) Color.parseColor(color) else Color.BLACK
            binding.text.setTextColor(parsedColor)
            // The same color tints both the text and the button's icon.
            this.imageTintList = ColorStateList.valueOf(parsedColor)
        }
        return newHolder
    }
}
