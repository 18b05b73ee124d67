/*
 * A list row that shows a fixed label and keeps its check state in displayCheckLive. createHolder
 * sets the label and the tap handler once, then observes that state, so later writes through
 * setSizeEnabled or displayCheck reach the bound view.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PresenterFunction
import app.serialization.CallbackTask
import app.ui.binding.ItemIconTextBinding
import di.setOnTap
import app.wishlist.ScreenViewModelFactory

class CheckboxItemVC(
    @JvmField val label: String,
    @JvmField val onTap: () -> Unit,
    initialCheck: Boolean,
) : BaseItem<Any>(), SizesScreenVC.SizesScreenModel {

  /**
   * Starts at initialCheck, and displayCheck reads and writes it. The holder built in createHolder
   * observes it, so each new value goes to PresenterFunction(27, p).
   */
  @JvmField val displayCheckLive: LiveDataDelegate<Boolean> = LiveDataDelegate(initialCheck)
  var displayCheck by displayCheckLive
  override val layoutId: Int = 2131558597

  override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
    val b = binding as ItemIconTextBinding
    val p = ScreenViewModelFactory(this, activity, fragment, b)

    b.label.text = label
    b.root.setOnTap(onTap)

    p.observe(displayCheckLive, PresenterFunction(27, p))

    return p
  }

  override fun bindView(view: View): Any = ItemIconTextBinding.bind(view)

  override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
    // The view is inflated unattached and added to group only when attachToParent is true; group
    // must then be non-null, or the !! throws.
    val view = layoutInflater.inflate(2131558597, group, false)
    if (attachToParent) {
      group!!.addView(view)
    }
    val b = ItemIconTextBinding.bind(view)
    b.root.tag = hashCode()
    return b
  }

  override fun setSizeEnabled(enabled: Boolean) {
    // Assigning the delegated property updates displayCheckLive, and through it the observing
    // holder.
    displayCheck = enabled
  }
}
