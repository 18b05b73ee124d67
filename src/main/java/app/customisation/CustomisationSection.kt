/*
 * Presents one customisation as a list section: an ItemGroup adapter holds an optional symbols row
 * followed by one CustomisationField per row, and the session service wraps the adapter's state
 * into the section's root. getValues reads the fields back in row order, and release frees the
 * adapter before the base class.
 */
package app.customisation

import app.factory.ServiceLocator
import app.forms.choice.ButtonState
import app.lookbook.ViewModelAction
import app.pager.CoroutineLauncher
import app.pager.ItemGroup
import app.pager.WebViewController
import com.misavo.models.shop.Customization
import connection.ConnectionLambda
import screens.shop.ShopCallback

class CustomisationSection(
    customization: Customization,
    index: Int,
    onChange: ViewModelAction,
    list: List<String?>?
) : CoroutineLauncher<WebViewController>() {
    val customization: Customization
    private val root: CustomisationSectionSpec
    var items: List<app.customisation.CustomisationField> = emptyList()
        private set
    val adapter = ItemGroup()
    /**
     * A field whose text is null yields an empty string, so the result has exactly one entry per
     * field, in row order.
     */
    fun getValues(): java.util.ArrayList<String> {
        return items.map { it.input.text ?: "" }.toCollection(java.util.ArrayList())
    }

    override val proxy: WebViewController get() {
        return root
    }

    override fun release() {
        adapter.release()
        super.release()
    }

    var state: ButtonState? = null

    init {
        this.customization = customization
        root = ServiceLocator.sessionService.createZoomViewer(
            adapter.state,
            "$index - " + ServiceLocator.accountService.accountId
        )
        // An empty symbols list maps to null, so listOfNotNull leaves no symbols row; otherwise
        // one SymbolsSection is placed first. A tap on any symbol, like a field gaining focus,
        // toggles this section's index on state, and does nothing while state is null.
        val symbolsSections = listOfNotNull(
            customization.symbols.ifEmpty { null }?.let { symbols ->
                SymbolsSection(
                    symbols,
                    { _: SymbolSection -> state?.toggleIndex(index) })
            })
        // i is zero-based, so the first row gets index 1 and takes its saved value from list[0]; a
        // null or too short list gives that field a null value.
        val fields = customization.rows.mapIndexed { i, line ->
            app.customisation.CustomisationField(
                this.customization,
                line,
                i + 1,
                { state?.toggleIndex(index) },
                { },
                onChange,
                list?.getOrNull(i)
            )
        }
        items = fields
        adapter.setItems(symbolsSections + fields)
    }
}
