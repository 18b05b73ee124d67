package app.customisation

import app.pager.CoroutineLauncher
import app.pager.WebViewController
import com.misavo.models.shop.Customization

/** The intro of the customisation screen: the customisation's description and the button that closes the screen. */
class CustomisationIntro(customisation: Customization, onTapClose: () -> Any?) : CoroutineLauncher<WebViewController>() {
    private val root = DescriptionItem(customisation.description, onTapClose)

    override val proxy: WebViewController get() = root
}

/** The preview's colour as the customisation screen's colour picker gives it (red, green, blue). */
object PreviewColor {
    fun RgbColor(red: Int, green: Int, blue: Int) = CustomizePreview.Color(red, green, blue)
}
