package app.device

import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.deeplink.AppLogger
import app.pager.HostActivity
import java.io.File

/**
 * [ContactActions] through the system's apps: each action starts an intent from the fragment when there is one,
 * else from the activity; an action no app handles is logged.
 */
class ContactActionsHelper(
    private val activity: HostActivity,
    private val fragment: Fragment?,
    private val root: View,
) : ContactActions {

    private fun start(intent: Intent) {
        try {
            fragment?.takeIf { it.isAdded }?.startActivity(intent) ?: activity.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.error("Aucune application pour ${intent.action} ${intent.data ?: ""}", e)
        }
    }

    override fun openLink(link: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    override fun sendEmail(email: String, subject: String?, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        start(intent)
    }

    override fun shareLink(url: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        start(Intent.createChooser(intent, chooserTitle))
    }

    /** Shares [file] through the app's file provider ("<package>.fileprovider"). */
    override fun shareFile(file: File, chooserTitle: String) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(activity.contentResolver.getType(uri) ?: "application/octet-stream")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(Intent.createChooser(intent, chooserTitle))
    }

    /** Opens the dialer on [phoneNumber], formatted for [country] (ISO code) when given. */
    override fun dialPhone(phoneNumber: String, country: String?) {
        val number = country?.let { PhoneNumberUtils.formatNumberToE164(phoneNumber, it.uppercase()) } ?: phoneNumber
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /** Opens [url] through the system's chooser titled [chooserTitle], so the user picks the app. */
    override fun openUrl(url: String, chooserTitle: String) =
        start(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), chooserTitle))
}
