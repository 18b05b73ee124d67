/*
 * Builds the quick-shop card screen on an ExpandedCardBinding and exposes its wishlist action and
 * state as live data. createHolder attaches the add-product button, both dropdowns and the loader
 * to their views in the inflated card. It registers their holders with the card holder, then
 * observes the two live data fields so that later assignments reach the card. State changes update
 * the card's name and prices through DispatchCallback kind 0. release is passed on to the
 * add-product button alone.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.forms.choice.ComboSizePresenter
import app.components.DynamicButton
import app.forms.choice.DropdownProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.ui.binding.ExpandedCardBinding
import app.ui.binding.ProgressStateBinding
import com.misavo.android.BaseActivity
import androidx.fragment.app.Fragment

 class QuickShopDelegate(
  override val visibilityListener: QuickShop,
  val addProductButton: DynamicButton,
  val comboColor: DropdownProxy,
  val comboSize: DropdownProxy,
  val loader: VisibleScreen
 ) : BaseScreen3<ExpandedCardBinding>(), QuickShopVC {
  /**
   * Both live data holders start at null; the delegated properties below read and write them, and
   * createHolder observes them.
   */
  private val addToWishListLiveData = LiveDataDelegate<Function0<Unit>?>(null)
  private val stateLiveData = LiveDataDelegate<QuickShopVC.State?>(null)
  override var addToWishList: Function0<Unit>? by addToWishListLiveData
  override var state: QuickShopVC.State? by stateLiveData
  override val layoutId: Int = 2131558844
  override fun createHolder(activity: HostActivity, owner: Fragment?, binding: ExpandedCardBinding): SimpleHolder {
   val holder: SimpleHolder = SimpleHolder(this, activity, owner, binding)
   val addProductButtonBinding: ProgressStateBinding = binding.addProductButton
   val addProductButtonHolder: BindingHolder<ProgressStateBinding> = addProductButton.attachHolder(
    activity,
    owner,
    addProductButtonBinding
   )
   // Every child holder is collected in holder.children() alongside the card holder.
   holder.children().add(addProductButtonHolder)
   val comboColorView: View = binding.comboColor
   val comboColorHolder: BindingHolder<ComboSizePresenter> = comboColor.attachDropdown(
    activity,
    owner,
    comboColorView
   )
   // The dropdowns and loader go into holder.items(), while the button's holder went into
   // children().
   holder.items().add(comboColorHolder)
   val comboSizeView: View = binding.comboSize
   val comboSizeHolder: BindingHolder<ComboSizePresenter> = comboSize.attachDropdown(
    activity,
    owner,
    comboSizeView
   )
   holder.items().add(comboSizeHolder)
   val loaderRoot = binding.loader.root
   val loaderHolder: BindingHolder<View> = loader.attachHolder(activity, owner, loaderRoot)
   holder.items().add(loaderHolder)
   holder.observe(addToWishListLiveData, ActionDispatcher(1, holder))
   // A null state leaves the card's texts as they are. A non-null state also makes the old price
   // view visible.
   holder.observe(stateLiveData, DispatchCallback(0, holder))
   return holder
  }
  override fun bindView(view: View): ExpandedCardBinding {
   return ExpandedCardBinding.bind(view)
  }
  override val activityClass: Class<out BaseActivity?>
   get() = BaseActivity::class.java
  /**
   * No parent is passed here, so attach stays false and the non-null assertion in inflateBinding
   * is never reached.
   */
  override fun createBinding(inflater: LayoutInflater): ExpandedCardBinding {
   return inflateBinding(inflater, null, false)
  }
  override fun inflateBinding(
   layoutInflater: LayoutInflater,
   parent: ViewGroup?,
   attach: Boolean
  ): ExpandedCardBinding {
   val view = layoutInflater.inflate(2131558844, parent, false)
   // The view is inflated unattached and added by hand, so the parent must be non-null whenever
   // attach is true.
   if (attach) parent!!.addView(view)
   val binding = ExpandedCardBinding.bind(view)
   // Tag the root with this screen's identity
   binding.root.setTag(hashCode())
   return binding
  }
  override fun release() {
   addProductButton.release()
  }
 }
