/*
 * A list card over an AnimatedCardBinding. createHolder builds an AddressRepository holder and
 * adds the add-product button's presenter and the size dropdown's presenter to that holder's
 * children. It also routes image taps to onImageTap and observes infosLive, so each Infos value,
 * including later assignments to infos, reaches DispatchFunction(5, p).
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.DynamicButton
import app.feed.DispatchFunction
import app.forms.choice.DropdownProxy
import app.livedata2.LiveDataDelegate
import app.media.ImageTapHandler
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.AnimatedCardBinding
import di.setDebouncedClick

internal class ShopTheLookItemVC(
    @JvmField val addProductButton: DynamicButton,
    @JvmField val comboSize: DropdownProxy,
    @JvmField val onImageTap: ImageTapHandler,
    infosInitial: ShopTheLookItem.Infos,
) : BaseItem<Any>(), ShopTheLookItem {

  /**
   * Starts at infosInitial, and infos reads and writes it.
   */
  @JvmField val infosLive: LiveDataDelegate<ShopTheLookItem.Infos> = LiveDataDelegate(infosInitial)
  var infos by infosLive
  override val layoutId: Int = 2131558902

  override fun createHolder(activity: HostActivity, fragment: Fragment?, b: Any): BindingHolder<*> {
    b as AnimatedCardBinding

    return AddressRepository(this, activity, fragment, b).also { p ->
      addProductButton.createButtonPresenter(activity, fragment, b.addProductButton).also(p.children()::add)
      comboSize.createComboSizePresenter(activity, fragment, b.comboSize).also(p.children()::add)

      // Image taps go to onImageTap through setDebouncedClick, with a 500 ms window.
      b.image.setDebouncedClick(onImageTap, true, 500L)

      p.observe(infosLive, DispatchFunction(5, p))
    }
  }

  override fun bindView(view: View): Any = AnimatedCardBinding.bind(view)

  override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
    // The view is inflated unattached and added to group only when attachToParent is true, in
    // which case group must be non-null.
    val view = layoutInflater.inflate(2131558902, group, false)
    if (attachToParent) {
      group!!.addView(view)
    }
    val b = AnimatedCardBinding.bind(view)
    b.root.tag = hashCode()
    return b
  }
}
