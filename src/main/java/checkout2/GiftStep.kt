/*
 * Drives a checkout step that offers the gift articles of one Operation. The init block builds an
 * action bar, a product choice over the operation's articles, a group of text labels, a loading
 * controller and a confirm button, then hands their states to a view obtained from
 * ServiceLocator.screens. Only after all parts exist does it set the back action and launch a
 * coroutine that picks the initial product or shows the first article's image. selectProduct keeps
 * the choice value, the view's image and the confirm button's enabled state in step.
 * NoThanksContinuation uses the step's DeliveryStepLoader to build and push the screen for the
 * remaining operations.
 */
package checkout2

import actions.ConfStateAction
import callbacks.ClickListener
import app.checkout.Operation
import com.misavo.models.shop.Product
import app.components.ActionBarContract
import components.LoadingFlow
import app.components.TextItem
import app.factory.ServiceLocator
import app.feed.DispatchFunction
import app.forms.choice.StaticChoiceProxy
import app.forms.choice.StoreConfig
import lookup.CartLookup
import app.optin.OptinActionHandler
import app.pager.CoroutineLauncher
import app.pager.ItemGroup
import app.pager.LoadingController
import pager.Screen
import pager.ScreenProxy
import app.serialization.CallbackTask
import screens.shop.DispatchCallback
import app.state2.CartState
import app.state2.ConnectedConfState2

class GiftStep(
    cartState: CartState,
    connectedConfState: ConnectedConfState2,
    val operation: Operation,
    val otherOperations: List<Operation>
) : GiftStepViewModelBase(cartState, connectedConfState.conf(), connectedConfState.connected()) {

    /**
     * One CartLookup serves two roles: the action bar receives it, and later the view uses it as
     * its back action.
     */
    private val cartLookup = CartLookup(24, this)
    private val actionBar: LoadingFlow
    val productChoice: StaticChoiceProxy<Product>
    private val productLabels: ItemGroup
    private val loading: LoadingController
    val confirmButton: StoreConfig
    private val giftView: RecommendationRail
    val stepLoader: DeliveryStepLoader

    init {
        actionBar = LoadingFlow(
            operation.title,
            cartLookup,
            ActionBarContract.IconButton(
                ServiceLocator.icons.actionBarIcon(),
                null,
                ConfStateAction(connectedConfState, 1)
            ),
            null, null, 56
        )
        productChoice = StaticChoiceProxy(
            null,
            operation.articles,
            DispatchCallback(12, this),
            null,
            OptinActionHandler(11, this),
            DispatchFunction(9, this),
            363
        )
        // Labels are built only when no choice is possible. A display-only or single-article
        // operation lists each article as productLabel text, while a choosable one leaves the
        // group empty.
        val items = if (isChoosable(operation)) emptyList() else operation.articles.map { TextItem(productLabel(it)) }
        productLabels = ItemGroup(items)
        loading = LoadingController()
        // A display-only step shows the continue label, and any other step shows the confirm
        // label.
        val saveLabel = if (operation.displayOnly) {
            ServiceLocator.strings.continueLabel()
        } else {
            ServiceLocator.strings.confirmLabel()
        }
        confirmButton = StoreConfig(saveLabel, true, null, CallbackTask(26, this))
        // The view is created after every part so that it can take their states. Choosability and
        // editability are passed as flags computed from the same operation.
        giftView = ServiceLocator.screens.createGiftView(
            this,
            actionBar.contract,
            productChoice.choiceState,
            loading.visibilityView,
            productLabels.items,
            confirmButton.buttonState,
            operation.description,
            operation.subDescription,
            ClickListener(16, this),
            isChoosable(operation),
            !operation.displayOnly,
            operation.name,
            operation.name
        )
        stepLoader = DeliveryStepLoader(cartState, connectedConfState)

        (giftView as ScreenProxy).setBackAction(cartLookup)

        // Preselect the stored or selected product when there is a choice; otherwise show the first article's image.
        CoroutineLauncher.launch(this, null, null) {
            // The stored code wins if it matches an article. Failing that, the first article whose
            // item is flagged selected is chosen, and after that the first article. With articles
            // A, B and C, no matching code and only B flagged, B is selected. An empty article
            // list makes first() throw.
            val matchingCode = stepStore.findMatchingItem(operation)
            if (isChoosable(operation)) {
                val selected = matchingCode?.let {
                    operation.articles.firstOrNull { product ->
                        product.selectedVariant.selectedItem.code == it
                    }
                } ?: operation.articles.firstOrNull { product ->
                    product.selectedVariant.selectedItem.selected
                } ?: operation.articles.first()
                selectProduct(selected)
            } else {
                val image = operation.articles.first().selectedVariant.searchImageUrl
                giftView.setImageUrl(image?.replace("http://", "https://", false))
            }
        }
    }

    /** The step's parts under the names its base releases them by, and its view. */
    val pickerState get() = actionBar
    val productList get() = productChoice
    val tracker: LoadingController? get() = loading
    val itemsAdapter get() = productLabels
    override val proxy: GiftStepView get() = giftView

    override fun loadingController(): LoadingController {
        return loading
    }

    override fun screen(): Screen {
        return giftView
    }

    fun selectProduct(product: Product) {
        // The value, image and button state are updated together, so the view never shows one
        // article's image while confirming another.
        productChoice.setValue(product)
        giftView.setImageUrl(
            product.selectedVariant.searchImageUrl?.replace("http://", "https://", false)
        )
        // Confirm stays disabled while the picked article's item is not flagged selected.
        confirmButton.setEnabled(product.selectedVariant.selectedItem.selected)
    }

    /**
     * Whether a gift article can be picked in the step's choice (OptinActionHandler kind 11, the choice's enabled
     * test): as for confirming (selectProduct), its selected item must be flagged selected.
     */
    fun isSelectable(product: Product): Boolean = product.selectedVariant.selectedItem.selected

    /** A gift article as the step's choice lists it (DispatchCallback kind 12, the choice's value view). */
    fun formatLabel(product: Product): String = productLabel(product)

    fun isChoosable(operation: Operation): Boolean {
        // A choice needs an operation that is not display-only and allows a choice, plus at least
        // two articles on the step's own operation. With one article the step lists its label and
        // shows its image instead.
        return !operation.displayOnly && operation.withChoice && this.operation.articles.size > 1
    }

    // Loads the screen for the remaining operations and pushes it.
    class NoThanksContinuation(
        private val step: GiftStep
    ) {
        /**
         * load suspends until the next screen is built, and only then is the screen pushed. If
         * loading throws, nothing is pushed.
         */
        suspend fun run() {
            val screen = step.stepLoader.load(step.otherOperations)
            step.pushScreen(screen)
        }
    }

    companion object {
        @JvmStatic
        fun productLabel(product: Product): String {
            // Null labels are skipped before joining. Label "Mug", variant label null and item
            // "Blue" give "Mug - Blue", and three nulls give an empty string.
            return listOfNotNull(
                product.label,
                product.selectedVariant.label,
                product.selectedVariant.selectedItem.label
            ).joinToString(" - ")
        }
    }
}
