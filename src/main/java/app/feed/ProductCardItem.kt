/*
 * Renders a product card: createHolder attaches the cta holder as a child of a MyOrdersRoute2
 * holder. It then fills the date, label and title through ButtonUtils, sets the icon resource and
 * loads imageUrl into ivImage.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.MyOrdersRoute2
import app.forms.choice.ButtonProxy
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.ui.binding.ProductCardBinding
import app.ui.util.ButtonUtils

/**
 * Item for the product card.
 */
class ProductCardItem(val cta: ButtonProxy, val date: String?, val icon: DrawableSpec?, val productLabel: String?,
                      val title: String?, val imageUrl: String?) : BaseItem<Any>(), SearchBox {

  override val layoutId: Int get() = 2131558630

  /**
   * The view is inflated detached and added by hand, so parent must be non-null when
   * attachToParent is true; the root is tagged with this item's hashCode.
   */
  override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
    val view = layoutInflater.inflate(2131558630, parent, false)
    if (attachToParent)
      parent!!.addView(view)
    return ProductCardBinding.bind(view).apply {
      root.setTag(this@ProductCardItem.hashCode())
    }
  }

  override fun bindView(view: View): Any {
    return ProductCardBinding.bind(view)
  }

  override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
    binding as ProductCardBinding
    val myOrdersRoute = MyOrdersRoute2(this, activity, fragment, binding)
    val ctaHolder = cta.attach(activity, fragment, binding.cta)
    // Adding the CTA holder as a child keeps its binding owned by this card's holder.
    myOrdersRoute.children() += ctaHolder
    ButtonUtils.setText(binding.tvDate, date)
    // With a null icon, setImageResource is never called, so the view keeps whatever image it
    // already shows.
    if (icon != null)
      binding.icon.setImageResource(icon.resId)
    ButtonUtils.setText(binding.tvProductLabel, productLabel)
    ButtonUtils.setText(binding.tvTitle, title)
    // imageUrl may be null and is passed to ImageLoader unchanged.
    ImageLoader.load(binding.ivImage, imageUrl)
    return myOrdersRoute
  }

}
