/*
 * Presenter for the donation section: on construction it fills the title text from the legal
 * notice string as HTML, and its external actions go through an ActionHandler over the activity,
 * fragment and root view, with toast and clipboard requests routed to its message and dialog
 * methods.
 */
package app.checkout.ui

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.background.tasks.HtmlFormatter
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RadioOptionsBinding
import com.misavo.android.R

class LegalNoticeViewHolder(
    proxy: GivingSection,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RadioOptionsBinding
) : BindingHolder<RadioOptionsBinding>(proxy, activity, fragment, binding), ExternalActionHandler {
    val actionHandler: ActionHandler =
        ActionHandler(activity, fragment, binding.root)
    val section: GivingSection = proxy

    init {
        val careText: TextView = binding.titleText
        // Both real line breaks and the two-character sequence backslash-n are stripped before
        // HTML parsing, so "a\nb" written either way becomes "ab".
        val text = activity.getString(R.string.sez_legal_notice_label)
            .replace("\n", "")
            .replace("\\n", "")
        // API 24 and up go through HtmlFormatter; older versions use the single-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            careText.text = HtmlFormatter.format(text)
        } else {
            careText.text = Html.fromHtml(text)
        }
    }

    override fun openUrl(url: String) {
        // Ignores the url argument and always opens the same fixed address.
        actionHandler.openUrl("https://www.charity.example/")
    }

    /** ExternalActionHandler's toast and clipboard are this holder's message and dialog slots. */
    override fun showToast(message: String, long: Boolean) = showMessage(message, long)

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) = showDialog(label, content, onCopied)

    override fun showMessage(message: String, isError: Boolean) {
        throw NullPointerException()
    }

    fun showDialog(title: String?, message: String, onConfirm: (() -> Unit)?) {
        throw NullPointerException()
    }
}
