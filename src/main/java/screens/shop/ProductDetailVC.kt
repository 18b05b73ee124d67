package screens.shop

/**
 * The product page's view contract ([ProductDetailScreen], made by UiFactory.createProductView,
 * which returns it as a [ProductView]): the texts of the product, which optional blocks show, the
 * links and messages it opens, and the start of its child components. It is the [FilterView] the
 * product page's logic class (ProductDetailBase) takes as its view.
 */
interface ProductDetailVC : ProductView, FilterView {

    var completeLookVisible: Boolean

    var infos: Infos

    var otherSizeVisible: Boolean

    var ourVariationsVisible: Boolean

    /** Starts the page's child components (buttons, pickers, lists, sections). */
    fun start()

    override fun refresh()

    fun openPdf(url: String, title: String)

    fun openExternalNavigator(url: String)

    fun openEmail(email: String, subject: String?, body: String?)

    override fun shareLink(link: String)

    fun showDialog(title: String?, message: String, onDismiss: () -> Unit)

    override fun showMessage(message: String, isError: Boolean)

    /**
     * Display-ready values of the product: prices come formatted, a null oldPrice or subtitle has
     * nothing to show (the fields of the product infos the page's views read).
     */
    data class Infos(
        val name: String,
        val price: String,
        val oldPrice: String?,
        val subtitle: String?,
        val description: String,
        val detail: String,
        val showFinalSaleInfo: Boolean,
    )

    /** Told when the page's infos change, once its holder is built. */
    fun interface InfosChangeListener {
        fun onInfosChanged(infos: Infos)
    }
}
