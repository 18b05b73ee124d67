package screens.shop

import app.view.ViewUtils

/**
 * kind 0 expects a Boolean for the complete-look block's visibility; any other kind expects a
 * PrepareEmailData (the product page's e-mail request) and emails its address.
 */
class ActionHandler(private val screen: DocumentScreen, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                ViewUtils.setVisible(screen.binding.completeLookBlock, p1 as Boolean)
            }
            else -> {
                screen.sendEmail((p1 as ProductDetailScreen.PrepareEmailData).email, null, null)
            }
        }
    }

}
