/*
 * Shows MessageDialogFragment in a bare FragmentActivity with its arguments set, then checks the
 * title text, the spans that are bold in it, and the message body.
 */
package screens.shop

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.misavo.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The e-card preview: the gift message dialog puts the sender and the amount in bold within its title. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogFragmentTest {

    @Test
    fun previewShowsSenderAndAmountInBold() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = MessageDialogFragment()
        dialog.arguments = Bundle().apply {
            // The title asserted below is built from DEST, EXP and AMOUT, so these keys, spelled
            // as here, are the ones the dialog reads.
            putString("DEST", "Marie"); putString("EXP", "Paul"); putString("AMOUT", "50 €"); putString("MESSAGE", "Bon anniversaire")
        }
        dialog.show(activity.supportFragmentManager, "PREVISUALIZE")
        // show commits the fragment transaction asynchronously; idling the main looper runs it, so
        // requireView has a view.
        ShadowLooper.idleMainLooper()

        val root = dialog.requireView()
        val title = root.findViewById<TextView>(R.id.dialog_important_message_title_tv)!!.text as Spanned
        assertEquals("Marie, Paul vous offre une e-carte cadeau de 50 €", title.toString())
        // Keeps only the bold StyleSpans and maps each to the text it covers, so any other styles
        // in the title are ignored.
        val bold = title.getSpans(0, title.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
            .map { title.subSequence(title.getSpanStart(it), title.getSpanEnd(it)).toString() }
        assertEquals(listOf("Paul", "50 €"), bold)
        assertEquals("Bon anniversaire", root.findViewById<TextView>(R.id.dialog_important_message_tv)!!.text.toString())
    }
}
