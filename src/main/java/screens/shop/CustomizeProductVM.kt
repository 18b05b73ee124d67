/*
 * Builds the customization screen for one article, either a shop variant or a cart item with a
 * saved selection. Construction creates the screen proxy, then adds the preview image, position
 * picker, text fields and color picker only when the customization data has something for each.
 * These go into one list after the intro and before the submit/cancel section, whose actions
 * depend on the article kind. A cart item gets its saved position and color restored and
 * refreshAction invoked; a fresh variant starts on the first position and first color.
 */
package screens.shop

import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import app.actions.VariantSubmitAction
import app.analytics.AnalyticsInterface
import app.callbacks.CartSubmitAction
import app.callbacks.VariantCancelAction
import app.components.IndexedCallback
import app.customisation.ColorPicker
import app.customisation.CustomisationHeader
import app.customisation.CustomisationIntro
import app.customisation.CustomisationSection
import app.customisation.CustomizationSection
import app.customisation.PositionPicker
import app.customisation.PreviewImageItem
import app.deeplink.HeaderAction
import app.factory.ServiceLocator
import app.lookbook.ViewModelAction
import app.pager.BaseScreen2Proxy
import app.pager.ListContainer
import app.pager.LoadingController
import app.util.AppContainer
import app.util.CartCancelAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomizeProductVM(
    @JvmField
    val article: Article,
    @JvmField
    val customization: Customization,
        val onReset: (() -> Unit)?): CustomizeProductGen() {
    /**
     * Only CartArticle carries a selection, and for it the selection is non-null.
     */
    sealed class Article {
        abstract val selection: CustomizationSelection?

        class VariantArticle(val variant: Variant, val item: Item, val enabled: Boolean): Article() {
            override val selection: CustomizationSelection?
                get() = null
        }

        class CartArticle(val cartItem: ProductCartItem, override val selection: CustomizationSelection): Article()
    }

    val listContainer = ListContainer()
    override val loadingController = LoadingController()
    override val screen: CustomizeProductProxy
    val header: PreviewImageItem?
    val customizationSection: CustomizationSection
    val refreshAction: ViewModelAction
    val positionPicker: PositionPicker?
    val fieldsSection: CustomisationSection?
    val colorPicker: ColorPicker?
    val analytics: AnalyticsInterface

    fun withVariant(c: (Variant) -> Unit) {
        // Cart articles have to be resolved to their variant first
        when(val a = article) {
            is Article.VariantArticle -> c(a.variant)
            is Article.CartArticle -> {
                // The lookup runs in a new scope on Dispatchers.Default, so c runs on a background
                // thread after withVariant has returned, and never runs if no variant matches.
                CoroutineScope(Dispatchers.Default).launch {
                    val variant = analytics.findVariant(a.cartItem)
                    if (variant != null) {
                        c(variant)
                    }
                }
            }
        }
    }

    init {
        val screenAction = HeaderAction(16, this)
        screen = ServiceLocator.sessionService.createProfileHeader(
                this,
                listContainer.layout, loadingController.visibilityView)
        // No preview image means no header, and position changes below skip it.
        header = customization.image?.let { PreviewImageItem(it) }
        // The when is exhaustive over the sealed Article, so each kind gets its own submit and
        // cancel callback.
        val onSubmit: () -> Unit = when (article) {
            is Article.VariantArticle -> VariantSubmitAction(17, this)
            is Article.CartArticle -> CartSubmitAction(15, this)
        }
        val onCancel: () -> Unit = when (article) {
            is Article.VariantArticle -> VariantCancelAction(14, this)
            is Article.CartArticle -> CartCancelAction(10, this)
        }
        customizationSection = CustomizationSection(customization, article, onSubmit, onCancel)
        refreshAction = ViewModelAction(18, this)
        (screen as BaseScreen2Proxy).setAction(screenAction)

        val positions = customization.positions
        // Present sections are numbered consecutively from 1. With 3 positions, some fields and
        // some colors they get 1, 2 and 3; with a single position and no fields the color picker
        // gets 1.
        var index = 0
        // A single position gets no picker, but it is still applied to the header below.
        positionPicker = if (positions.size > 1) {
            index = 1
            PositionPicker(positions, IndexedCallback(4, this))
        } else {
            null
        }
        fieldsSection = if (customization.fields.isNotEmpty()) {
            index++
            CustomisationSection(customization, index, refreshAction, article.selection?.message)
        } else {
            null
        }
        val colors = customization.colors
        colorPicker = if (colors.isNotEmpty()) {
            ColorPicker(colors, index + 1, SettingsCache(this, 1))
        } else {
            null
        }

        // listOfNotNull drops absent sections while keeping the order intro, header, positions,
        // fields, colors, submit/cancel.
        listContainer.setItems(listOfNotNull(
                CustomisationIntro(customization, screenAction),
                header,
                positionPicker,
                fieldsSection,
                colorPicker,
                customizationSection
        ))

        // A saved position code or color id that matches nothing leaves that choice unselected.
        val selection = article.selection
        if (selection != null) {
            // Search for the matching customization position
            selection.position?.let { code ->
                positions.firstOrNull { it.code == code }?.let { position ->
                    positionPicker?.choice?.select(position)
                    header?.setPosition(position)
                }
            }
            // Then search for the matching customisation color
            selection.color?.let { id ->
                colorPicker?.let { picker ->
                    picker.colors.firstOrNull { it.id == id }?.let {
                        picker.select(it)
                    }
                }
            }
            // refreshAction is invoked only on the restore path, not for a fresh variant.
            refreshAction.invoke()
        } else {
            // With no positions, neither the picker nor the header is touched.
            positions.firstOrNull()?.let { position ->
                positionPicker?.choice?.select(position)
                header?.setPosition(position)
            }
            // colors.first() is evaluated only when colorPicker is non-null, which requires a
            // non-empty color list, so it cannot throw.
            colorPicker?.select(colors.first())
        }
        // Assigned last; the non-null assertion throws if no current AppContainer exists.
        analytics = AppContainer.current!!.get(AnalyticsInterface::class) as AnalyticsInterface
    }
}
