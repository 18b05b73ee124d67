/*
 * Wraps a context in a fixed theme and applies an empty override configuration during
 * construction. getResources then returns the Resources from the first super.getResources call,
 * cached for all later calls.
 */
package app.localization

import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.view.ContextThemeWrapper
import app.phrase.ota.PhraseLogger

// 2131952573 is the theme style resource applied to the wrapper
class ThemedResourcesContext(base: ContextWrapper) : ContextThemeWrapper(base, 2131952573) {

    init {
        PhraseLogger.debug("Create Context Theme Wrapper for: $base")
        applyOverrideConfiguration(Configuration())
    }

    private val resources = lazy {
        super.getResources()
    }

    override fun getResources(): Resources = resources.value

}
