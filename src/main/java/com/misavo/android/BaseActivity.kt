package com.misavo.android

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.deeplink.SKUriParser
import app.di.AppStart
import app.gallery.treatDeepLink
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.pager.RootStack
import app.screens.EditAddressScreenModel
import app.screens.MainScreen
import app.screens.SimpleWebViewModel
import app.ui.actions.ActionDispatcher
import com.misavo.model.business.GetConfigBMImpl.MaintenanceStatus
import kotlinx.coroutines.launch

/** The launcher activity, and the activity most screens are shown in. */
open class BaseActivity : HostActivity() {

    /** Follows the root stack: starts the activity of a screen pushed above this one, finishes this one once its screen left. */
    override val rootStackObserver: ((Any?) -> Any?)
        get() = ActionDispatcher(1, this)

    /**
     * Launched with no screen standing (the app's start), it runs the root choice: once a root screen stands, the
     * activity is made again to show it. Under maintenance the maintenance page stands; an app too old to run, the update-required page.
     * Opened by a link (the manifest's VIEW filters), the main screen standing handles it, else the one the root choice
     * makes, at its startup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) intent.data?.let { data ->
            val link = SKUriParser.parse(data, data.toString())
            val main = DefaultScreenState.instance.currentState.screens.firstOrNull() as? MainScreen
            if (main != null) treatDeepLink(link, false, main) else MainScreen.pendingNavigation = link
        }
        if (screen != null) return
        lifecycleScope.launch {
            when (AppStart.start()) {
                null -> if (RootStack.state.screens.isNotEmpty()) recreate()
                MaintenanceStatus.Maintenance -> {
                    DefaultScreenState.instance.push(EditAddressScreenModel(), null)
                    recreate()
                }
                MaintenanceStatus.Blocked -> {
                    DefaultScreenState.instance.push(SimpleWebViewModel(), null)
                    recreate()
                }
            }
        }
    }
}
