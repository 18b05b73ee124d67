package app.contact

import app.factory.UiFactory
import app.forms.choice.FieldValidator
import app.screens.DelegatingAction

/*
 * The contact rows' calls of the UI factory, under the names the rows use; each forwards to the maker of the row's
 * view.
 */

/** A consent row, checked or not, running [onTap] (ToggleItemDelegate). */
fun UiFactory.createConsentBanner(isChecked: Boolean, onTap: () -> Unit): ToggleItemDelegate =
    createToggleItemDelegate(isChecked, onTap)

/** A button row over [button] (ButtonItemDelegate). */
fun UiFactory.createConsentForm(button: FieldValidator): ButtonItemDelegate = createButtonItemDelegate(button)

/** The "show more" row with its [label], running [onTap] (ShowMoreItem). */
fun UiFactory.createPolicyView(onTap: DelegatingAction, label: String): ShowMoreItem = createShowMoreItem(onTap, label)

/** The button a [app.forms.choice.StoreConfig] drives, as the contact page hands it to its view. */
val app.forms.choice.StoreConfig.spec: FieldValidator
    get() = proxy

/** A button's state (the contact page's two buttons): its [text] and what a tap on it runs ([action]). */
fun StoreConfig(text: String?, action: (() -> Unit)?): app.forms.choice.StoreConfig =
    app.forms.choice.StoreConfig(text, onClick = action)

/**
 * A cart product's row (CartProductItem: the summary's product lines): its [color], [label] (the product's name), [photo]
 * (image URL), [price] line and [size] line (the options, spanned) ([ProductItem]).
 */
fun UiFactory.createSizeFinder(
    color: String,
    label: String,
    photo: String,
    price: String,
    size: ArrayList<app.richtext.SpannedText>,
): DescriptionSpec = ProductItem(color, label, photo, price, size)

/** The first-name and last-name row ([NameInputsGroup]): both fields side by side. */
fun UiFactory.combineValidations(firstname: app.forms.choice.FormInputImpl, lastname: app.forms.choice.FormInputImpl): NameValidation =
    NameFormScreen(firstname, lastname)

/** A delivery mode's row (DeliveryModeSection hands its tap as the Java function type). */
fun UiFactory.createOfflineBanner(
    description: String?,
    isEnabled: Boolean,
    title: String,
    onTap: kotlin.jvm.functions.Function0<Unit>?,
    showWarning: Boolean,
    warning: String?,
): DeliveryModeItem = createOfflineBanner(description, isEnabled, title, onTap?.let { tap -> { tap.invoke() } }, showWarning, warning)

/**
 * The spanned text a merged span builder writes (the summary's cart row hands screens.shop.ActionDispatcher 8, its
 * option line): the builder runs on the new text's span scope.
 */
internal fun buildSpannedString(builder: screens.shop.ActionDispatcher) =
    app.richtext.buildSpannedString { builder(this) }
