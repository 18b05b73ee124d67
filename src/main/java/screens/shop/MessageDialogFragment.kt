/*
 * Shows a gift message in a dialog. The title is built from a format string holding the recipient,
 * sender and amount, with the sender and amount set in bold. The message text goes below it and
 * can scroll. Once resumed, the dialog's width is stretched to fill the screen.
 */
package screens.shop

import com.misavo.android.R

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.binding.TwoTextBinding2

class MessageDialogFragment : DialogFragment() {

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_message, null, false)
        // This holds the view currently being looked up, so the error at the end names the first
        // view that is absent.
        var missingId = R.id.dialog_important_message_title_tv
        val title = view.findViewById<TextView>(missingId)
        if (title != null) {
            missingId = R.id.dialog_important_message_tv
            val message = view.findViewById<TextView>(missingId)
            if (message != null) {
                val binding = TwoTextBinding2(view as LinearLayout, title, message)

                // Missing arguments become empty text rather than an error.
                val destName = arguments?.getString("DEST") ?: ""
                val expediteur = arguments?.getString("EXP") ?: ""
                val amountCardFull = arguments?.getString("AMOUT") ?: ""
                val messageStr = arguments?.getString("MESSAGE") ?: ""
                // "###" marks where the bold sender and amount are inserted
                val titleStr = getString(R.string.gift_message_title).format(destName, "###", "###")
                // Splitting on the marker yields the text around the two inserts. For example,
                // "For Ana, from ### (###)" gives "For Ana, from ", " (" and ")". getOrNull turns
                // any missing part into empty text.
                val titleParts = titleStr.split("###")
                val titleFull = SpannableStringBuilder()
                    .append(titleParts.getOrNull(0) ?: "")
                    .append(expediteur, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(titleParts.getOrNull(1) ?: "")
                    .append(amountCardFull, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(titleParts.getOrNull(2) ?: "")
                title.text = titleFull
                message.text = messageStr
                // Lets a message longer than the view scroll inside it.
                message.movementMethod = ScrollingMovementMethod()
                return binding.root
            }
        }
        // Reached only when the title or the message view is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // Fills the screen's width and fits the height to the content. If there is no dialog or
        // window, nothing changes.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
