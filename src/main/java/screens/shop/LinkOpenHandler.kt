/*
 * Opens a tapped link's title and url through the list's footerBinder.
 */
package screens.shop

class LinkOpenHandler(private val screenModel: ProductList) : Function2<String, String, Unit> {

    override fun invoke(title: String, url: String) {
        this.screenModel.footerBinder.openLink(title, url, false)
    }

}
