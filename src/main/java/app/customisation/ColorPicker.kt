/*
 * Shows a titled list of color swatches and tracks which one is selected. Each color becomes a
 * ColorItem, the items are grouped in an ItemGroup, and the session service wraps that group's
 * state in a section titled with index and the colors title. setSelectedColor is the path for
 * changing the selection: it updates selectedColor, re-marks every swatch, and reports non-null
 * colors to onSelect.
 */
package app.customisation

import app.deeplink.AppLogger
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.ItemGroup
import app.pager.WebViewController
import com.misavo.models.shop.Color
import delivery.stepper.DispatchFunction
import screens.shop.PreviewCallback

class ColorPicker(val colors: List<Color>, index: Int, onSelect: PreviewCallback) : CoroutineLauncher<WebViewController>() {
    /**
     * With an empty colors list this starts as null and no swatch is selected.
     */
    var selectedColor: Color? = colors.firstOrNull()
        private set
    val onTap = DispatchFunction(14, this)
    private val onSelect: PreviewCallback
    /**
     * Property initializers run in order, so selectedColor is already set here and only items
     * equal to the first color start selected.
     */
    val items = colors.map { ColorItem(it, onTap, it == selectedColor) }
    val itemsList = ItemGroup(items)
    val section = ServiceLocator.sessionService.createGeoLocator(
        itemsList.state,
        "${index} - ${ServiceLocator.accountService.colorsTitle()}"
    )
    override val proxy: WebViewController
        get() = section

    init {
        this.onSelect = onSelect
    }

    override fun release() {
        // The item group is released before the base class.
        itemsList.release()
        super.release()
    }

    fun setSelectedColor(color: Color?) {
        AppLogger.shared.log("----- CustomizeProductColors  set Color = ${color}")
        selectedColor = color
        // Every item is rewritten, so passing null clears all swatches and skips onSelect.
        items.forEach { mi -> mi.content.selected = mi.color == color }
        if (color != null) onSelect.invoke(color)
    }

}
