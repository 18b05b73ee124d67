package app.returns2

import app.factory.AppComponent
import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.TransitionHost
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.ReturnModeViewModel
import kotlin.coroutines.CoroutineContext

/*
 * The makers the steps of a new return call under their own names, until the factories (hubs: UiFactory,
 * AppComponent) take them: each builds what its caller declares, from the arguments in the caller's order.
 */

/** The return mode step's view: its rows above the continue button (ReturnsListItem). */
fun UiFactory.createReturnModeList(visibilityListener: ReturnModeViewModel, list: TransitionHost, validateBtn: ButtonProxy): ReturnsListItem =
    ReturnsListItem(visibilityListener, list as RecyclerScreen, validateBtn)

/** The products step's view (and the review's): a list above a validate button. */
fun UiFactory.createProductsSelectionScreen(visibilityListener: PausableHost, productList: TransitionHost, validateButton: ButtonProxy): ProductsSelectionScreen =
    ProductsSelectionScreen(visibilityListener, productList as RecyclerScreen, validateButton)

/** The scope of a step screen (ConnectedScreen): its coroutines, with the connected configuration. */
fun AppComponent.createScope(owner: CoroutineContext, connectedConfState: ConnectedConfState2): ScopeHolder =
    ScopeHolder(owner, connectedConfState as ConnectedConfState)

/** The returnable items of the products step (ReturnBaseScreen): the order's items and the return motives. */
fun AppComponent.createState(root: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnableItemsModel =
    createReturnableItemsModel(root, connectedConfState)

/** Reloads the rows of a list (ReturnsListItem's refresh). */
fun RecyclerScreen.refresh() = requestRefresh()


/**
 * The new-return flow's view (ReturnsScreen2): its action bar, its loader, the view of its stack of steps (the
 * navigator's StackState, ScopeResult.stateHolder) and its stepper.
 */
fun UiFactory.createReturnsScreen2(
    visibilityListener: com.misavo.screens.account.returns.CreateReturnViewModel,
    actionBar: app.components.ActionBarContract,
    loader: app.pager.VisibilityView,
    stack: app.pager.StateHolder?,
    stepper: Any?,
): ReturnsScreen2 = ReturnsScreen2(
    visibilityListener,
    actionBar as app.components.ActionBarVC,
    loader as app.pager.VisibleScreen,
    stack as app.pager.StackState,
    stepper as delivery.stepper.StepperItemDelegate,
)

/** A relay shop's card (ShopInfoScreen): its address, name and the opening hours [days] below (AddressFormPresenter). */
fun UiFactory.createShopInfo(days: app.pager.BaseItem<*>): AddressFormPresenter = createRelayDetailRow(days)

/** A relay row that folds out (ExpandableMapRelayItem): the relay's card under a header, open or closed. */
fun UiFactory.createReturnLabelPrinter(returnMapRelayItem: AddressFormPresenter, expandedChange: () -> Unit, open: Boolean): ExpandableView =
    ExpandableHeaderItem(returnMapRelayItem, expandedChange, open)

/** The returns home page's view (ReturnsHomeScreen): its action bar above the list of reasons (ReturnsScreen3). */
fun UiFactory.createReturnsForm(visibilityListener: ReturnsHomeScreen, actionBar: app.components.ActionBarContract, list: TransitionHost): ReturnsScreen3 =
    ReturnsScreen3(visibilityListener, actionBar as app.components.ActionBarVC, list as RecyclerScreen)

/** A day's opening hours (DayHoursItem): the view of its group of hour slots (the group's box), under the day's name. */
fun UiFactory.createDaySlotsItem(slots: app.pager.ItemGroup, day: String): DaySlotsItem = createDaySlotsItem(slots.state, day)

/** An empty group whose items, once set, are [T]s (ShopInfoScreen's opening days). */
fun <T> ItemGroup(): app.pager.ItemGroup = app.pager.ItemGroup(emptyList())

/** A returnable order's row (CommandItem, the order step): its number, its tap, its amount and its refund mode (CommandNumberItem). */
fun UiFactory.createSizeSelector(commandNumber: String, onCommandTap: () -> Unit, content: String?, refundMode: String): CommandNumberProxy =
    CommandNumberItem(commandNumber, onCommandTap, content, refundMode)
