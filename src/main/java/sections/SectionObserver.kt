package sections

import screens.shop.DocumentScreen
import screens.shop.ProductDetailScreen

/** Kind 2: the product page [view] (re)starts: its holder [screen] shows the page from the top. */
class SectionObserver(private val kind: Int, private val view: ProductDetailScreen, private val screen: DocumentScreen) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        2 -> screen.binding.scrollView.scrollTo(0, 0)
        else -> throw IllegalArgumentException("SectionObserver has no kind $kind")
    }
}
