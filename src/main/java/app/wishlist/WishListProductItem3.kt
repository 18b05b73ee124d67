/*
 * Wishlist product card that inflates detail_card_2 and, in createHolder, copies its fields into
 * the binding's views, wiring delete and image taps. The returned AboutRoute2 holder also owns the
 * bound add-to-basket button as a child, so that button is bound in the same pass. inflateBinding
 * and bindView both produce a DetailCardBinding2 that createHolder later receives.
 */
package app.wishlist

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.AboutRoute2
import app.components.DynamicButton
import app.image.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.WebCallbackAction
import app.ui.binding.DetailCardBinding2
import app.util.ButtonUtils
import app.util.ViewUtils

/**
 * Wishlist product card for the detail_card_2 layout. Each constructor field fills exactly one view,
 * and the image view also gets a tap handler.
 */
class WishListProductItem3(

    val addToBasketButton: DynamicButton,
    val availability: String?,
    val color: String,
    val label: String,
    val notice: String?,
    val onTapDelete: WebCallbackAction,
    val onTapImage: ActionCallback,
    val price: String,
    val size: String,
    val imageUrl: String?

) : BaseItem<Any>(), CardFormView {

    override val layoutId = R.layout.detail_card_2

    /** The layout this item inflates ([layoutId]), as inflateBinding names it. */
    private val layoutRes: Int get() = layoutId

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // Throws ClassCastException if the binding came from any other layout.
        val binding = binding as DetailCardBinding2

        val binder = AboutRoute2(this, activity, fragment, binding)

        val header = binding.addToBasketButton

        // The button binds into the card's own add-to-basket view and is registered as a child of
        // the holder.
        val addToBasketButton = addToBasketButton.bind(activity, fragment, header)
        binder.children().add(addToBasketButton)

        val titleTextView = binding.tvAvailability
        // Availability is nullable and goes through setOptionalText.
        ButtonUtils.setOptionalText(titleTextView, availability)

        val subtitleTextView = binding.subtitleText
        subtitleTextView.run {
            text = color
        }

        val valueTextView = binding.valueText
        valueTextView.run {
            text = this@WishListProductItem3.label
        }

        val labelTextView = binding.labelText
        // Notice also goes through setOptionalText and is then set bold.
        ButtonUtils.setOptionalText(labelTextView, notice)
        ButtonUtils.setBold(labelTextView, true)

        val clearIconImageView = binding.btnDelete
        // Delete taps are debounced with a 500 ms window.
        ViewUtils.setDebouncedClick(
            clearIconImageView, onTapDelete, true, 500L
        )

        val centerImageView = binding.ivImage
        // Image taps are throttled with a 500 ms window on the same view the image loads into.
        ViewUtils.setThrottledClickListener(centerImageView, onTapImage, true, 500L)

        val statusTextView = binding.statusText
        statusTextView.text = price

        val notesTextView = binding.footerText
        notesTextView.text = size

        // Image URL may be null and is passed to ImageLoader as is.
        ImageLoader.loadImage(centerImageView, imageUrl)

        return binder
    }

    override fun bindView(view: View): Any {
        val binding = DetailCardBinding2.bind(view)
        return binding
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): DetailCardBinding2 {
        // Inflated detached; it is added to the parent only when attachToParent is true, which
        // then needs a non-null parent.
        val view = layoutInflater.inflate(layoutRes, parent, false)

        if (attachToParent) {
            parent!!.addView(view)
        }

        val binding = DetailCardBinding2.bind(view)

        // Tags the view with this item's hash code.
        view.tag = hashCode()

        return binding
    }
}
