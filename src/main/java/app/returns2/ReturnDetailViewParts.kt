package app.returns2

import app.components.ActionBarContract
import app.components.TitledActionItem
import app.factory.UiFactory
import app.pager.BaseItem
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.PausableHost
import app.pager.VisibilityView
import app.pager.WebViewController
import app.ui.BottomSheet
import app.ui.PopupScreenVC
import app.ui.ScreenPresenter

/** The return detail's logic class, under the name its view and ActionLambda give it. */
typealias StartupCoroutine = ReturnDetailModel

/** The view the controllers of a screen hand its view maker: the action bar of a titled item. */
internal val TitledActionItem.title: ActionBarContract get() = dialogContent

/** Sets the title the action bar shows. */
fun ActionBarContract.setValue(value: String) {
    title = value
}

/** The loader view a LoadingController shows while a load runs. */
val LoadingController.state: VisibilityView get() = visibilityView

/** The popup (bottom sheet) a ScreenPresenter shows its screens in. */
val ScreenPresenter.state: PopupScreenVC get() = screenVC

/** The list view of a ListContainer. */
val ListContainer.state: WebViewController get() = layout

/** Hands the detail's pause and resume to its logic class. */
private class ReturnDetailHost(model: ReturnDetailModel) : ReturnDetailListener, PausableHost by model

/**
 * The return detail's view: its action bar, the bottom sheet its popups open in, the box of its rows and its
 * loader (UiFactory.createReturnDetailScreen).
 */
fun UiFactory.returnDetailView(
    model: ReturnDetailModel,
    actionBar: ActionBarContract,
    bottomSheet: PopupScreenVC,
    content: BaseItem<*>,
    loader: VisibilityView,
): ReturnDetailView = createReturnDetailScreen(ReturnDetailHost(model), actionBar, bottomSheet as BottomSheet, content, loader)

/** Shows [rows] in the list: each row is the presenter of one item. */
fun ListContainer.submit(rows: List<Any?>) {
    setItems(rows.map { it as CoroutineLauncher<*> })
}
