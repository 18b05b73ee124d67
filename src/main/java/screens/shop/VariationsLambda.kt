package screens.shop

import app.ui.binding.MainScreenBinding
import di.setVisible

// Callbacks bound to a GlobalEImpl, chosen by index.
internal class VariationsLambda(
  @JvmField val t: GlobalEImpl,
  @JvmField val _idx: Int,
) : Function1<Object?, Unit> {
  override fun invoke(_v: Object?) {
    // Index 0 opens the event URL externally; others show or hide the variations block.
    when (_idx) {
      0 -> { val v = _v as ProductDetailScreen.OpenExternalNavigatorData; t.openExternalNavigator(v.url) }
      else -> { val v = _v as Boolean; (t.binding as MainScreenBinding).ourVariationsBlock.setVisible(v) }
    }
  }
}

/** Opens [url] in the external browser (the product page's external navigator event). */
internal fun GlobalEImpl.openExternalNavigator(url: String) = openUrl(url)
