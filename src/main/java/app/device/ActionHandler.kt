/*
 * Carries out device-side actions for a host activity: toasts, copying plain text to the
 * clipboard, and opening a link with an ACTION_VIEW intent. Each method works alone and shares
 * only the activity and optional fragment given at construction.
 */
package app.device

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.pager.HostActivity
import app.deeplink.AppLogger

class ActionHandler(
    private val activity: HostActivity,
    private val fragment: Fragment?,
    private val root: View,
) : ExternalActionHandler {

    override fun showToast(message: String, long: Boolean) =
        Toast.makeText(activity, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        // Prefers the fragment's context and falls back to the activity when there is no fragment
        // or it is not attached.
        val context = fragment?.context ?: activity
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
            setPrimaryClip(ClipData.newPlainText(label, content))
            // The callback runs only after the clip is set, and only if the clipboard service was
            // obtained.
            onCopied?.invoke()
        }
    }

    override fun openUrl(url: String) = try {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also(activity::startActivity)
        // Makes the try branch evaluate to Unit; any exception from parsing or starting the
        // activity is logged, not thrown.
        Unit
    } catch (e: Exception) {
        AppLogger.error("Erreur à l'ouverture du lien $url dans un navigateur externe ", e)
    }
}
