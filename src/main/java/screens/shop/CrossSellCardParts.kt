package screens.shop

import app.components.DynamicButton
import app.components.ScreenView
import app.factory.UiFactory
import app.forms.choice.DropdownProxy
import app.serialization.CallbackTask
import app.ui.util.ButtonUtils

/*
 * The quick-shop card of the cross-sell pop-in (QuickShopItemState, listed by CrossSellListVc): CrossSellItemVc over
 * the content_card layout, its holder and the maker the item state calls.
 */

/** The card's holder over its content_card binding (the one holder of that binding). */
typealias CrossSellItemHolder = CustomizeProductPresenter

/**
 * The card (QuickShopItemState's maker, createCrossSellItemVc of the factory's first form): the product's add-to-basket
 * button, its size drop-down, the picture's tap (the product page) and its texts.
 */
fun UiFactory.createPersonalizer(
    addProductButton: ScreenView,
    comboSize: DropdownProxy,
    onImageTap: CallbackTask,
    infosInitial: ProductQuickShopState.Infos,
): ProductQuickShopState = CrossSellItemVc(addProductButton as DynamicButton, comboSize, onImageTap, infosInitial)

/**
 * The card's texts and picture: the name, the price, the subtitle and the detail (a null one hidden), the old price
 * struck through (a blank when there is none, as the card keeps its place), the picture.
 */
fun CustomizeProductPresenter.showInfos(infos: ProductQuickShopState.Infos) {
    val views = binding
    views.firstText.text = infos.name
    views.secondText.text = infos.price
    ButtonUtils.setTextOrHide(views.thirdText, infos.subtitle)
    ButtonUtils.setTextOrHide(views.fourthText, infos.detail)
    views.tvProductOldPrice.text = infos.oldPrice ?: " "
    app.images.ImageLoader.load(views.imageView, infos.imageUrl)
}
