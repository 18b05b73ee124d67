package app.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import e.a_2

class IntentResultContract : ActivityResultContract<Any, Any?>() {
    override fun a(context: Context, input: Any): Intent {
        // The input must be an Intent; anything else throws ClassCastException.
        val intent = input as Intent;
        return intent
    }

    override fun c(intent: Intent?, resultCode: Int): Any? {
        return a_2(intent, resultCode)
    }

}
