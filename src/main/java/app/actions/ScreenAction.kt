package app.actions

import app.device.ContactActions
import app.returns2.ReturnsScreen3

/**
 * Signal observers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class ScreenAction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The returns home page (ReturnsScreen3): a file (the return label) opens through a chooser with its title.
            23 -> (value as ReturnsScreen3.OpenPdfFromFileData).let {
                (target as ContactActions).sharePdf(it.file, it.chooserTitle ?: "")
            }
            else -> throw IllegalArgumentException("ScreenAction kind $kind")
        }
    }
}
