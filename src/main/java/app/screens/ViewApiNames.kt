package app.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.StateFlowBase
import app.pager.BaseItem
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.BaseScreen
import app.pager.ScopeResult
import app.transition.ScreenTransition
import app.pager.HostActivity
import combinedata.ObservableState
import app.extensions.styleAsLink

/*
 * The view API under the names the screens of this folder call (the names of the release build's view base), each
 * joined to the kit's member that does the work (BaseItem/BaseScreen3, StateFlowBase, ObservableState).
 */

/** Sends a one-shot event to the holder that observes the flow (StateFlowBase.emit). */
fun <D> StateFlowBase<D>.send(data: D) = emit(data)

/** Sets the state's value, which its watchers receive (ObservableState.set). */
fun <T> ObservableState<T>.emit(value: T) = set(value)

/** Refreshes the item: a screen refreshes its sections (BaseScreen3.refresh); a plain item shows its state as it is. */
fun BaseItem<*>.refresh() {
    if (this is BaseScreen3<*>) refresh()
}

/** Binds the item to [view] and returns its holder (BaseItem.attach). */
fun BaseItem<*>.createView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** Releases what the item holds (BaseItem.release). */
fun BaseItem<*>.releaseView() = release()

/** Inflates the item's binding (BaseItem.inflateBinding). */
fun <B> BaseItem<B>.onInflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B =
    inflateBinding(layoutInflater, parent, attachToParent)

/** Pushes [screen] on this stack (ScopeResult.push). */
fun ScopeResult.pushScreen(screen: BaseScreen<*>, transition: ScreenTransition?) = push(screen, transition)

/** Builds the tab bar item's view (UiFactory.createMenuRow: a CenterTextItem, the WebScreenActions of a tab). */
fun app.factory.UiFactory.createMessageBox(
    label: String,
    onTap: app.deeplink.UriCallbackTask,
    hasOffset: Boolean,
    icon: app.richtext.DrawableSpec?,
    labelColor: app.richtext.ColorResSpec,
): WebScreenActions = createMenuRow(label, onTap, hasOffset, icon, labelColor)

/** The tab item's root view, as CenterTextItem names it. */
val app.ui.binding.TextSwitcherBinding.rootLayout: androidx.constraintlayout.widget.ConstraintLayout get() = rootView

/** Builds the welcome page's view (UiFactory.createWelcomeScreen: a CountrySelectPage). */
fun app.factory.UiFactory.countrySelectPage(
    visibilityListener: TabBarPage,
    onTapToSelectCountry: app.lookbook.ViewModelAction,
    onValidate: app.lookbook.ActionLambda,
    welcomeText: String,
): CountrySelectPage = createWelcomeScreen(visibilityListener, onTapToSelectCountry, onValidate, welcomeText)

/** Shows the toolbar's entries: the bar's title is the first entry's (its back button keeps the bar's own action). */
fun app.components.ActionBarVC.setItems(items: List<toolbar.ToolbarItem>) {
    items.firstOrNull()?.let { title = it.title }
}

/** The look book's scope over its configuration (AppComponent.createConfigScope). */
fun app.factory.AppComponent.createCoroutineScope(
    coroutineContext: kotlin.coroutines.CoroutineContext,
    confState: app.state2.ConfigState,
): ConfigScope = createConfigScope(coroutineContext, confState)

/** Builds the look book's view with the look book's back tap given as a one-argument callback (run with Unit). */
fun app.factory.UiFactory.createWebViewHelper(
    visibilityListener: LookBookViewModel,
    loader: app.pager.VisibilityView,
    pages: app.pager.TransitionHost,
    onTapBack: app.dispatch2.LambdaDispatcher,
    title: String,
): EShopListProxy = createWebViewHelper(visibilityListener, loader, pages, app.lookbook.ActionLambda(11, { onTapBack(Unit) }), title)

/** The look book's back button, as EShopListProxy names it (the layout's close button). */
val app.ui.binding.ConstraintListBinding.btnBack: android.widget.ImageButton get() = closeButton

/** Runs [block] in the screen's scope (CoroutineLauncher.launchJob), as the screens' callbacks launch their work. */
fun app.pager.CoroutineLauncher<*>.launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
    launchJob(block)

/** A product of the catalogue by its path or id (CatalogStore.fetchProduct). */
suspend fun app.cart.CatalogStore.getProduct(path: String): com.misavo.models.shop.Product = fetchProduct(path)

/** The return detail's file jobs, as ScreenActionHandler kind 1 reaches them. */
class ReturnFileTasks(private val model: app.returns2.ReturnDetailModel) {
    /** Downloads the return's label and shows it (ReturnDetailFileTask). */
    suspend fun directViewFile(returnOrder: com.misavo.models.returns.Return) =
        app.returns2.ReturnDetailFileTask(model, returnOrder)()
}

val app.returns2.ReturnDetailModel.taskProcessor: ReturnFileTasks get() = ReturnFileTasks(this)

/** A tab whose root screen a merged callback makes (MainScreen's dynamic tab: UriCallbackTask kind 3). */
fun app.tabs.TabHost.TabItemFactory.create(tab: LabeledToggle, rootScreen: app.deeplink.UriCallbackTask): app.tabs.TabHost.TabItem =
    create(tab) { rootScreen() as app.pager.BaseScreen<*> }

/** The loader's view, as the main screen hands it to its view (LoadingController.visibilityView). */
val app.pager.LoadingController.state: app.pager.VisibilityView get() = visibilityView

/** The service bound to [type] in the container (AppContainer.get). */
fun <T : Any> app.util.AppContainer.resolve(type: kotlin.reflect.KClass<T>): T = get(type)

/** Logs [message] (or the cause's own message) with its [cause]. */
fun app.deeplink.AppLogger.log(message: String?, cause: Throwable) = error(message, cause)

/** Runs [block] in [scope] (CoroutineLauncher.launch), as the address form's mode callback starts its work. */
fun app.pager.CoroutineLauncher.Companion.launchBlock(scope: kotlinx.coroutines.CoroutineScope, block: suspend () -> Unit): kotlinx.coroutines.Job =
    launch(scope) { block() }

/** Styles [view] as a link (underlined, app.extensions.styleAsLink). */
fun app.ui.util.ButtonUtils.styleAsLink(view: android.widget.TextView) = view.styleAsLink()

/** The activity a holder lives in, as the screens' holders name it. */
val app.pager.BindingHolder<*>.host: app.pager.HostActivity get() = activity

/** Binds the item to [frame] and returns its holder (BaseItem.attach), as the account tab's view names it. */
fun BaseItem<*>.attachTo(holder: HostActivity, parent: Fragment?, frame: Any?): BindingHolder<*> = attach(holder, parent, frame)

/** Binds the stack's pages view to [frame] (the account tab's content). */
fun app.pager.ScreenStack.attachTo(holder: HostActivity, parent: Fragment?, frame: Any?): BindingHolder<*> =
    (proxy as BaseItem<*>).attach(holder, parent, frame)

/** Releases the stack's pages view (its screens stay with the logic that made them). */
fun app.pager.ScreenStack.reset() = (proxy as BaseItem<*>).release()

/** The holders a holder keeps (its children), as the account tab's view names them. */
val BindingHolder<*>.holders: MutableList<BindingHolder<*>> get() = children()

/** Inflates the item's binding (BaseItem.inflateBinding). */
fun <B> BaseItem<B>.inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B =
    inflateBinding(layoutInflater, parent, attachToParent)

/** The account tab view's action bar (its header bar). */
val app.ui.binding.LinearHeaderFrameBinding.actionBar: app.ui.binding.HeaderBarBinding get() = headerBinding

/** The holders a holder keeps (its children), as the main view names them. */
fun BindingHolder<*>.widgets(): MutableList<BindingHolder<*>> = children()
