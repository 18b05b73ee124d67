package app.customisation

import app.factory.UiFactory
import app.forms.choice.DropdownProxy
import app.forms.choice.FieldValidator
import app.forms.choice.FormInput
import app.pager.BaseItem

/*
 * The customisation logic classes call UiFactory's view makers under these names; each builds the
 * view item of the maker UiFactory declares for it.
 */

/** The symbols box of [SymbolsSection]. */
fun UiFactory.createTabBar(box: BaseItem<*>): CustomisationBox = createCustomisationBox(box)

/** The two buttons of [CustomizationSection]: continue without customising, then validate. */
fun UiFactory.createAccessibilityLayer(continueWithoutCustomizeButton: FieldValidator, validateButton: FieldValidator): ButtonsItem =
    createButtonsItem(continueWithoutCustomizeButton, validateButton)

/** The titled box of colour swatches of [ColorPicker]. */
fun UiFactory.createGeoLocator(box: BaseItem<*>, label: String): BoxItem = createBoxItem(box, label)

/** The preview image of [PreviewImageItem]. */
fun UiFactory.createCartBadge(imageUrl: String): CustomizePreviewItem = createCustomizePreviewItem(imageUrl)

/** The titled position dropdown of [PositionPicker]. */
fun UiFactory.createRecentlyViewed(combo: DropdownProxy, label: String): ComboItem = createComboItem(combo, label)

/** The titled text input of [CustomisationField]. */
fun UiFactory.createPickupSlot(input: FormInput, title: String): InputItem = createInputItem(input, title)
