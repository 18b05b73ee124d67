/*
 * Launches a caller-supplied Intent through the Activity Result API and returns the result code
 * and data together as an ActivityResult.
 */
package app.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResult

class IntentResultContract : ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent {
        // Any input that is not an Intent throws ClassCastException.
        val intent = input as Intent;
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return ActivityResult(resultCode, intent)
    }

}
