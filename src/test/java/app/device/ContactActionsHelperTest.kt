/*
 * Checks that ContactActionsHelper.shareFile starts a chooser whose wrapped send intent carries a
 * content URI for a file in the activity's cache directory. The started activity is read from
 * Robolectric's record of the activity.
 */
package app.device

import android.content.Intent
import android.net.Uri
import com.misavo.android.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContactActionsHelperTest {

    @Test
    fun aFileIsSharedThroughTheAppsFileProvider() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // The file must exist under cacheDir, which the expected URI maps to the "cache" path of
        // the fileprovider authority.
        val file = File(activity.cacheDir, "invoice.pdf").apply { writeText("%PDF") }

        ContactActionsHelper(activity, null, activity.window.decorView).shareFile(file, "Share")

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra without a class argument is deprecated on newer APIs, hence the
        // suppressions.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.misavo.android.fileprovider/cache/invoice.pdf", uri.toString())
    }
}
