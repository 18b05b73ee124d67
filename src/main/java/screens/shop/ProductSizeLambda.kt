/*
 * Index 0 opens the link of a MainViewModel.DeepLinkEvent on t; any other index casts the value to
 * Boolean and shows or hides otherSizeBlock.
 */
package screens.shop

import app.ui.binding.MainScreenBinding
import di.setVisible

// Callbacks bound to a GlobalEImpl, chosen by index.
internal class ProductSizeLambda(
  @JvmField val t: GlobalEImpl,
  @JvmField val _idx: Int,
) : Function1<Object?, Unit> {
  override fun invoke(_v: Object?) {
    when (_idx) {
      0 -> {
        val v = _v as MainViewModel.DeepLinkEvent
        t.openDeepLink(v.link)
      }
      else -> { val v = _v as Boolean; (t.binding as MainScreenBinding).otherSizeBlock.setVisible(v) }
    }
  }
}
