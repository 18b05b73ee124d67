package app.components

import app.dispatch2.ActionHandler
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.pager.CallbackDispatcher

/*
 * The makers of the small components' views that the logic classes of this package call on ServiceLocator or
 * the UI factory under their own names: each builds the view class of this package that implements the type.
 */

/** A one-line label (LabelElement). */
fun ServiceLocator.createLabelState(label: String): LabelState = LabelRow(label)

/** A card with one text (TextElement). */
fun ServiceLocator.createOptionState(text: String): OptionState = TextRow(text)

/** A label row of a grid (LabelItem). */
fun ServiceLocator.createGridState(label: String): GridState = LabelRow2(label)

/** A read-only text row (TextItem): the factory's text row. */
fun UiFactory.createTagList(text: String): EmptyState = createTextFactory(text)

/** A two-choice toggle (BooleanToggle): the factory's radio toggle item. */
fun ServiceLocator.createRadioToggle(falseLabel: String, onValueChanged: ActionHandler, trueLabel: String): RefreshView =
    uiFactory.createRadioToggleItem(falseLabel, onValueChanged, trueLabel)

/** A toggle with a description and no choice at first (TriStateToggle): the factory's boolean switch item. */
fun ServiceLocator.createToggle(
    falseLabel: String,
    onValueChanged: CallbackDispatcher,
    description: String?,
    trueLabel: String
): BaseViewModel = uiFactory.createBooleanSwitchItem(falseLabel, onValueChanged, description, trueLabel)

/** A media carousel's video (LinkElement): the factory's video row over [video], its tap handed on. */
fun ServiceLocator.createRetryState(video: app.video.VideoPlayerControl, onTap: ItemLongClickAction): LinkState =
    uiFactory.createVideoItem(video, object : VideoTapListener {
        override fun invoke() {
            onTap.invoke()
        }
    })

/** A media carousel's video row (LinkElement's element). */
typealias LinkState = RetryState
