/*
 * Builds a bottom-sheet card with a title, a close button, an optional HTML description, a
 * recycler list and a "show all" button. inflateBinding creates the binding and tags its root;
 * createHolder then wraps the binding in a ShopProxyHolder and attaches the list and button
 * proxies to their views. It keeps the widgets those attachments return in the holder's widgets.
 * Releasing the section only asks the list to refresh.
 */
package screens.shop

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.cart.CartLookup
import app.forms.choice.ButtonProxy
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.WebViewController
import app.ui.binding.ImageButtonListCardBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import di.ViewUtils

class ProductInfoSection(
  override val visibilityListener: ProductCarouselVM,
  private val items: RecyclerScreen,
  private val showAll: ButtonProxy,
  private val description: String?,
  private val onTapClose: CartLookup,
  private val title: String,
) : BaseScreen3<ImageButtonListCardBinding>(), WebViewController {
  override val layoutId: Int = R.layout.fragment_bottom_sheet_friends_action

  override val activityClass: Class<BaseActivity>
    get() = BaseActivity::class.java

  override fun bindView(view: View): ImageButtonListCardBinding {
    return ImageButtonListCardBinding.bind(view)
  }

  /**
   * Goes through inflateBinding with no parent and no attaching, so a binding made here also gets
   * the root tag.
   */
  override fun createBinding(inflater: LayoutInflater): ViewBinding {
    return inflateBinding(inflater, null, false)
  }

  override fun inflateBinding(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    attachToParent: Boolean
  ): ImageButtonListCardBinding {
    val binding = ImageButtonListCardBinding.inflate(layoutInflater, group, attachToParent)
    // Tags the root view with this section's identity
    binding.root.tag = hashCode()
    return binding
  }

  /**
   * Delegates to the typed overload by casting; a binding of any other type throws
   * ClassCastException.
   */
  fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding) =
    createHolder(activity, fragment, binding as ImageButtonListCardBinding)

  override fun createHolder(
    activity: HostActivity,
    fragment: Fragment?,
    binding: ImageButtonListCardBinding
  ): ShopProxyHolder {
    return ShopProxyHolder(
        this, activity, fragment,
        binding
    ).apply {
      val recyclerView = binding.items
      // The widget returned by attaching is kept in the holder's widgets, next to the one for the
      // button below.
      val w = items.attach(activity, fragment, recyclerView)
      widgets.add(w)
      val materialButton = binding.showAll
      val w2 = showAll.attach(activity, fragment, materialButton)
      widgets.add(w2)
      val firstText = binding.tvDescription
      // A null description hides the text view and clears its text; any other value is parsed as
      // HTML, so markup in it is rendered rather than shown.
      val visible = description != null
      ViewUtils.setVisible(firstText, visible)
      firstText.text =
        if (description != null)
          Html.fromHtml(description)
        else
          null
      val imageButton = binding.btnClose
      ViewUtils.setOnClick(imageButton, onTapClose, true, 500L)
      binding.secondText.text = title
    }
  }

  /**
   * Does nothing here beyond asking the items list for a refresh.
   */
  override fun release() {
    items.requestRefresh()
  }
}
