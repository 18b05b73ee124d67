/*
 * Backs a list item with a "Be notified" button whose background image URL can change after the
 * item is bound. The layout is bound through BackgroundView, and createHolder wires the button to
 * onTapBeNotified. It also subscribes the holder to backgroundImageUrlDelegate through an
 * ActionDispatcher, so each later setBackgroundImageUrl call reaches the bound view.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.deeplink.UriFactoryTask
import app.di.ActionDispatcher
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.BackgroundView
import di.ViewUtils

/**
 * Item with the "Be notified" button.
 */
class BeNotifiedItem(private val onTapBeNotified: UriFactoryTask) : BaseItem<Any>(), BasketInteractor {

  override val layoutId get() = 2131558631

  /**
   * The view is inflated detached and added by hand, so parent must be non-null whenever
   * attachToParent is true; the root is tagged with this item's hashCode.
   */
  override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
    val view = layoutInflater.inflate(2131558631, parent, false)
    if (attachToParent)
      parent!!.addView(view)
    return BackgroundView.bind(view).apply {
      root.setTag(this@BeNotifiedItem.hashCode())
    }
  }

  override fun bindView(view: View): Any {
    return BackgroundView.bind(view)
  }

  override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
    binding as BackgroundView
    val routeParameters = ParametersRoute(this, activity, fragment, binding)
    // Taps on btnBeNotified run onTapBeNotified, throttled by the debounce helper with a 500L
    // interval.
    ViewUtils.setDebouncedClick(binding.btnBeNotified, onTapBeNotified, true, 500L)
    val action = ActionDispatcher(29, routeParameters)
    // Subscribing here ties URL updates to this holder, so values set after binding still reach
    // the view.
    routeParameters.observe(backgroundImageUrlDelegate, action)
    return routeParameters
  }

  /**
   * Starts at null until setBackgroundImageUrl supplies a URL.
   */
  private val backgroundImageUrlDelegate = LiveDataDelegate<String>(null)
  /**
   * The renamed JVM setter avoids a signature clash with the overriding
   * setBackgroundImageUrl(String?) below.
   */
  @set:JvmName("setBackgroundImageUrlValue")
  private var backgroundImageUrl by backgroundImageUrlDelegate

  override fun setBackgroundImageUrl(value: String?) { backgroundImageUrl = value }

}
