package screens.shop

import app.customisation.ColorPicker
import app.customisation.CustomisationSection
import app.customisation.PositionPicker
import app.forms.choice.BaseChoiceProxy
import app.pager.LoadingController
import com.misavo.models.shop.Color
import com.misavo.models.shop.Customization

/** The product customisation screen, under the name its tasks (ValidateArticleTask, CustomizeProductGen) give it. */
typealias CustomizeProduct = CustomizeProductVM

/** The customisation screen's view: its list and its loader in a panel (UiFactory.createProfileHeader). */
typealias CustomizeProductProxy = ListPopinVc

/** The colour preview callback the customisation screen hands its colour picker (PreviewCallback kind 1). */
typealias SettingsCache = PreviewCallback

/* The customisation screen's sections under the names ValidateArticleTask and ModifyCustomizationAction read. */

val CustomizeProductVM.positionSection: PositionPicker? get() = positionPicker

val CustomizeProductVM.colorSection: ColorPicker? get() = colorPicker

val CustomizeProductVM.selectionSection: CustomisationSection? get() = fieldsSection

val CustomizeProductVM.customisationSection: CustomisationSection? get() = fieldsSection

/** The customisation screen's parts its base (CustomizeProductGen) releases: its list of sections and its loader. */
val CustomizeProductVM.sections: app.pager.ListContainer get() = listContainer

val CustomizeProductVM.itemsHolder: LoadingController? get() = loadingController

/** The customisation screen's variant callbacks, under the name its base (CustomizeProductGen) gives them. */
typealias CustomizeProductCallbacks = CustomizeProductCallback

/** The text lines of a customisation (one max length per line). */
val Customization.fields: List<Int> get() = rows

/** The position choice of the position picker. */
val PositionPicker.choice get() = positions

/** Selects [color] (its row ticked, the preview coloured). */
fun ColorPicker.select(color: Color) = setSelectedColor(color)

/** The preview image of the customisation screen (PreviewCallback colours it). */
val CustomizeProductVM.fabricSection: app.customisation.PreviewImageItem? get() = header

/** Colours the preview (none shown: nothing to colour). */
fun app.customisation.CustomizePreview?.setColor(color: app.customisation.CustomizePreview.Color) {
    this?.color = color
}

val Color.red: Int get() = r

val Color.green: Int get() = g

val Color.blue: Int get() = b

/** The code of a customisation position (what the basket line stores). */
val com.misavo.models.shop.Position.code: String get() = value

/** The chosen value: the one the choice field shows selected (null when none). */
@Suppress("UNCHECKED_CAST")
val <D> BaseChoiceProxy<D, *>.selected: D?
    get() = getDelegate().getSelected()?.value as D?

/** The chosen position of the position picker (ValidateArticleTask's name for [selected]). */
val <D> BaseChoiceProxy<D, *>.selectedPosition: D?
    get() = selected

/** The variant of a basket line (AnalyticsInterface.variantFromCartItem); null when none is found. */
suspend fun app.analytics.AnalyticsInterface.findVariant(cartItem: com.misavo.models.cart.ProductCartItem): com.misavo.models.shop.Variant? =
    variantFromCartItem(cartItem)
