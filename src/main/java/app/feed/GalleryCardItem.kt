/*
 * Renders a gallery card whose colours depend on highlighted. createHolder builds an
 * AddressViewModelFactory holder and attaches the cta and gallery holders as its children. It then
 * picks a background and text colour pair and fills the label, an icon-prefixed prefix text and
 * the title.
 */
package app.feed

import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.WishListButtonScreen
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.returns2.AddressViewModelFactory
import app.ui.binding.GalleryCardBinding

/**
 * Item for the gallery card.
 */
class GalleryCardItem(val cta: ButtonProxy, val gallery: WishListButtonScreen, val highlighted: Boolean,
                      val label: String?, val prefixText: String?, val title: String?) : BaseItem<Any>(), Telemetry {

  override val layoutId get() = 2131558632

  /**
   * The view is inflated detached and added by hand, so parent must be non-null when
   * attachToParent is true; the root is tagged with this item's hashCode.
   */
  override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
    val view = layoutInflater.inflate(2131558632, parent, false)
    if (attachToParent)
      parent!!.addView(view)
    return GalleryCardBinding.bind(view).apply {
      root.setTag(this@GalleryCardItem.hashCode())
    }
  }

  override fun bindView(view: View): Any {
    return GalleryCardBinding.bind(view)
  }

  override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
    binding as GalleryCardBinding
    val returnsSection = AddressViewModelFactory(this, activity, fragment, binding)
    val ctaHolder = cta.attach(activity, fragment, binding.cta)
    // Registering the child holders keeps the CTA and gallery bindings part of this card's holder.
    returnsSection.children() += ctaHolder
    val galleryHolder = gallery.attach(activity, fragment, binding.gallery)
    returnsSection.children() += galleryHolder
    val context = returnsSection.context
    // highlighted picks one colour resource pair, otherwise the other; the text colour is shared
    // by the title, prefix and CTA.
    val (backgroundColor, textColor) =
        if (highlighted)
          context.getColor(2131100496) to context.getColor(2131100497)
        else
          context.getColor(2131100498) to context.getColor(2131100499)
    binding.root.setBackgroundColor(backgroundColor)
    binding.tvTitle.setTextColor(textColor)
    binding.tvPrefix.setTextColor(textColor)
    binding.cta.setTextColor(textColor)
    binding.tvLabel.text = label
    val icon = ImageSpan(context, 2131231089)
    // A null prefixText leaves tvPrefix with null text and no icon.
    binding.tvPrefix.text = prefixText?.let {
      // For "Sale" this gives "    Sale"; the span over index 0..1 draws the icon in place of the
      // first space, leaving three spaces before the text.
      val prefix = SpannableString("    $it")
      prefix.setSpan(icon, 0, 1, 0)
      prefix
    }
    binding.tvTitle.text = title
    return returnsSection
  }

}
