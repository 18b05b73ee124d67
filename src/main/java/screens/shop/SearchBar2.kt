package screens.shop

import app.factory.ServiceLocator
import app.factory.UiFactory
import app.feed.DispatchFunction
import app.forms.choice.EditTextProxy
import app.forms.choice.HelpButtonProxy
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import com.misavo.states.getRootState

/**
 * The search bar's logic item, a row of [owner]'s list (the product list, the home page): waiting, a tap on the bar
 * opens its field; the keyboard's Done key searches the text typed (the results page, a search [ProductList], is
 * pushed on [owner]'s stack); the abort box or the help button closes the field, its text cleared.
 * [applyInsets]: the bar's top padding follows the status bar (a bar at the top edge of its screen).
 */
class SearchBar2(private val owner: BaseScreen<*>, applyInsets: Boolean = false) : CoroutineLauncher<SearchBarScreen>() {

    @JvmField
    val input = EditTextProxy(onAction = DispatchFunction(4, { text: Any? -> search(text as String?) }))

    @JvmField
    val help = HelpButtonProxy(tapHandler = { abort() })

    private val waiting = SearchBarVC.State.WaitingState { open() }

    /** The bar's view, which the owner's view shows. */
    @JvmField
    val parent: SearchBarScreen = ServiceLocator.uiFactory.createSearchBar(help, input, applyInsets, waiting)

    override val proxy: SearchBarScreen get() = parent

    /** The field opens; its abort box closes it again. */
    fun open() {
        parent.state = SearchBarVC.State.SearchState { abort() }
    }

    /** The field closes, its text cleared. */
    fun abort() {
        input.text = null
        parent.state = waiting
    }

    /** A blank query, or no country chosen yet, searches nothing; otherwise the results page opens on the query. */
    fun search(query: String?) {
        val text = query?.trim().orEmpty()
        val conf = getRootState().confState ?: return
        if (text.isEmpty()) return
        abort()
        owner.pushScreen(ProductList(conf, text, query = text, isSearch = true))
    }

    override fun release() {
        parent.release()
        super.release()
    }
}

/**
 * The search bar's maker as SearchBar2 calls it (UiFactory's createSearchBar, another version's form, is moved aside):
 * the help button and the field attach to the bar, which starts in [stateInitial].
 */
fun UiFactory.createSearchBar(help: HelpButtonProxy, input: EditTextProxy, applyInsets: Boolean, stateInitial: SearchBarVC.State.WaitingState): SearchBarScreen =
    SearchBarScreen(help, input, applyInsets, stateInitial)
