package app.factory

import actions.ClickListener
import actions.TapListener
import app.components.DynamicButton
import app.components.DynamicButtonVC
import app.components.ScreenView
import app.components.ToggleItem
import app.pager.BaseItem
import app.forms.choice.InputItem
import app.richtext.DrawableSpec
import app.ui.DialogView
import callbacks.SaveTapListener
import checkout2.MessageInACommandViewProxy
import tech.skot.core.view.Icon

/*
 * The views UiComponentFactory builds with its own argument types where the view class takes another form of the same
 * value: the factory's icons are DrawableSpecs where SKot's views take an Icon (the same drawable), and a button's
 * initial state is ScreenView.Action2.Retry (its only value) where the button starts from its default state.
 */

/** The gift message's box (createMessageInACommandVc) with its top icon as the Icon of the same drawable. */
internal fun MessageInACommandVc(inputText: InputItem, inputTitle: InputItem, onTapDelete: ClickListener, onTapHeader: TapListener, onTapSave: SaveTapListener, icon: DrawableSpec?): MessageInACommandViewProxy =
    MessageInACommandViewProxy(inputText, inputTitle, onTapDelete, onTapHeader, onTapSave, icon?.let { Icon(it.resId) })

/** A dynamic button (createPromoBanner) made in its default state: the label shows and a tap runs [onTapInitial]. */
internal fun DynamicButton(dialog: DialogView, enabled: Boolean, hidden: Boolean?, label: String?, onTapInitial: () -> Unit, stateInitial: ScreenView.Action2.Retry): DynamicButton =
    DynamicButton(dialog, enabled, hidden, label, onTapInitial, DynamicButtonVC.State.Default)

/** A product page's expandable section (createExpandableSectionItem) with its icon as the Icon of the same drawable. */
internal fun ExpandableSectionItem(box: BaseItem<*>, label: String, onTap: () -> Unit, isExpanded: Boolean?, isEnabled: Boolean, icon: DrawableSpec?): ToggleItem =
    ToggleItem(box, label, onTap, isExpanded, isEnabled, icon?.let { Icon(it.resId) })

/**
 * The wish-list button row (createWishListButton) in the release build's call form, a merged class built with its kind:
 * kind 0 is the row the kit writes as WishListButtonRow.
 */
internal fun WishListButtonImpl(kind: Int): app.components.WishListButtonRow = app.components.WishListButtonRow()
