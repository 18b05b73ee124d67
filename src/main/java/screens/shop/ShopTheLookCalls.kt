package screens.shop

import app.components.ScreenView
import app.factory.UiFactory
import app.forms.choice.DropdownProxy
import app.image.ImageTapHandler

/**
 * A product card of the shop-the-look pop-in (MediaVariantsController lists ProductVariantPresenter rows): the
 * card UiFactory.createShopTheLookItem makes, with the product's add-to-basket button, its size drop-down and its
 * texts and picture; a tap on the picture runs [onImageTap] (ImageTapHandler 16 runs a plain function).
 */
fun UiFactory.productVariant(
    addProductButton: ScreenView,
    comboSize: DropdownProxy,
    onImageTap: (Any?) -> Unit,
    infosInitial: ShopTheLookItem.Infos,
): ShopTheLookItem = createShopTheLookItem(addProductButton, comboSize, ImageTapHandler(16, { onImageTap(null) }), infosInitial)
