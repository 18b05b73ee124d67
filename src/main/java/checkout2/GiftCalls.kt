package checkout2

import app.factory.ServiceLocator
import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.forms.choice.DropdownProxy
import app.gallery.AppIcons
import app.pager.BaseItem
import app.pager.CoroutineLauncher
import app.pager.PausableHost
import app.pager.VisibilityView
import app.components.ActionBarContract
import app.components.ActionBarVC
import app.pager.VisibleScreen

// The names the gift step (GiftStep) calls: the icons, its view's maker and its teardown.

internal val ServiceLocator.icons: AppIcons get() = AppIcons

/** The factory of the screens' views, as the gift step reaches it. */
internal val ServiceLocator.screens: UiFactory get() = uiFactory

/**
 * The gift step's view (OptionsStepItem, the factory's gift wrap screen, built here as the factory builds it: its
 * "no thanks" tap is the step's merged tap, which UiFactory.createGiftWrap does not take yet).
 */
internal fun UiFactory.createGiftView(
    visibilityListener: PausableHost,
    actionBar: ActionBarContract,
    combo: DropdownProxy,
    loader: VisibilityView,
    products: BaseItem<*>,
    validateButton: ButtonProxy,
    description: String,
    imageUrl: String?,
    onTapNoThanks: callbacks.ClickListener,
    isGift: Boolean,
    showNoThanks: Boolean,
    subtitle: String,
    title: String
): GiftStepView = OptionsStepItem(
    visibilityListener, actionBar as ActionBarVC, combo, loader as VisibleScreen, products, validateButton, description,
    imageUrl, onTapNoThanks, isGift, showNoThanks, subtitle, title
)

/** The gift step's view, under the name the step types it by. */
typealias RecommendationRail = GiftStepView

/** The product's picture in the gift step's view (its image slot, GiftStepView.showMessage). */
internal fun GiftStepView.setImageUrl(url: String?) = showMessage(url)

/** A step's part is released with its step. */
internal fun CoroutineLauncher<*>.onCleared() = release()

internal fun BaseItem<*>.onCleared() = release()

/** An optional HTML text (the gift step's note): nothing when absent. */
internal fun app.text.HtmlParser.fromHtml(html: String?): CharSequence = html?.let { fromHtml(it) } ?: ""

/** A gift article's item as the gift step reads it: its EAN (the code the cart keeps), whether it can be had, its size. */
internal val com.misavo.models.shop.Item.code: String get() = ean

internal val com.misavo.models.shop.Item.selected: Boolean get() = available

internal val com.misavo.models.shop.Item.label: String get() = size

/** The step's confirm button is released with its step. */
internal fun app.forms.choice.StoreConfig.onCleared() = release()

/** The gift step's article choice as its view takes it: the choice's drop-down (the factory's static choice view). */
internal val <D> app.forms.choice.StaticChoiceProxy<D>.choiceState: DropdownProxy get() = getDelegate() as DropdownProxy

/** The gift step's labels as its view takes them: the group's box view (an item of the factory, as its views are). */
internal val app.pager.ItemGroup.items: BaseItem<*> get() = state as BaseItem<*>

/** The stored gift article of [op] (the ean of the cart's gift item among the operation's articles), under the name the gift step reads it by. */
internal suspend fun CartScope2.findMatchingItem(op: app.checkout.Operation): String? = getAddedGiftEan(op)

/** The confirm button's view state (the ButtonProxy the gift view shows), under the name the gift step hands it by. */
internal val app.forms.choice.StoreConfig.buttonState: ButtonProxy get() = proxy

/**
 * The gift choice in the form GiftStep builds it (label, articles, value view, item colour, enabled test,
 * chosen-article callback, R8's mask of the defaulted arguments): the merged callbacks it hands are typed as the
 * choice's functions (DispatchCallback 12 = GiftStep.formatLabel, OptinActionHandler 11 = GiftStep.isSelectable,
 * app.feed.DispatchFunction 9 = GiftStep.selectProduct); allowEmpty keeps its default.
 */
internal fun <D> StaticChoiceProxy(
    label: String?,
    initialChoices: List<D>,
    valueView: (Any?) -> Any?,
    itemFn: ((D) -> app.richtext.ColorSpec?)?,
    enableFn: (Any?) -> Any?,
    selectedMessage: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int
): app.forms.choice.StaticChoiceProxy<D> = app.forms.choice.StaticChoiceProxy(
    label, initialChoices, { valueView(it) as String }, itemFn, { enableFn(it) as Boolean }, false, selectedMessage
)
