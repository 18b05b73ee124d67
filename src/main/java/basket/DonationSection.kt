package basket

import app.basket.ProductsItem
import app.factory.ServiceLocator
import app.forms.choice.ChoiceView.ChoiceItem
import app.forms.choice.DropdownProxy
import app.image.ImageTapHandler
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.serialization.SerializerFactory
import app.App
import com.misavo.models.cart.Donation
import com.misavo.models.cart.DonationArticle
import com.misavo.states.getRootState
import pager.launchWithLoader

/**
 * The basket's donation offer (checkout2.Basket builds it, with the basket's look, from the donation it reads before
 * observing its cart): the donation's row (UiFactory.createProductsItem: its picture, title and text over a drop-down
 * of its articles), whose add button puts the chosen article in the current cart ([add], the basket's loader showing
 * meanwhile) and whose header opens or closes the drop-down ([toggle], SerializerFactory kind 28).
 */
class DonationSection(
    val look: App.BasketLook,
    val donation: Donation,
    val loader: LoadingController
) : CoroutineLauncher<ProductsItem>() {

    /** The donation's articles (each its label, an amount), none chosen at first. */
    val articles: DropdownProxy = DropdownProxy(
        null,
        { index -> choose(index) },
        ArrayList(donation.articles.map { ChoiceItem(it, it.label, true, null, it.label) }),
        true,
        false
    )

    /**
     * UiFactory names the row's 2nd, 5th and 6th parameters title, subtitle and imageUrl, but the row (ProductsItem,
     * which UiComponentFactory hands them in that order) loads the 2nd as its picture, shows the 5th as its HTML title
     * and the 6th as its second line: the donation's picture, title and text go there.
     */
    val item: ProductsItem = ServiceLocator.uiFactory.createProductsItem(
        articles,
        donation.imageUrl,
        ImageTapHandler(16, { add() }),
        SerializerFactory(28, this),
        donation.title,
        donation.text
    )

    override val proxy: ProductsItem get() = item

    /** The article picked in the drop-down becomes the one the add button gives. */
    fun choose(index: Int) {
        articles.setSelected(articles.getItems().getOrNull(index))
    }

    /** The chosen article goes into the current cart; with no article chosen or no cart, nothing is added. */
    fun add() {
        val article = articles.getSelected()?.value as DonationArticle? ?: return
        val cartActions = getRootState().sessionActions.currentState()?.addressActions ?: return
        val conf = getRootState().confState ?: return
        launchWithLoader(loader) {
            cartActions.treatCartNotFound { cartActions.addDonation(conf, article) }
        }
    }

    /** The header tap: the row's drop-down opens when closed and closes when open. */
    fun toggle() {
        item.setExpanded(!item.isExpanded)
        item.notifyToggle()
    }

    override fun release() {
        articles.release()
        item.release()
        super.release()
    }
}
