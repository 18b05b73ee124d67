package com.misavo.android

import android.app.Application
import app.consent.ActivityLifecycleTracker
import app.pager.HostActivity
import app.util.AppContainer
import combinedata.CachePolicies

/** The application class the manifest names: it runs the app's start. */
class MisavoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        HostActivity.launchActivityClass = BaseActivity::class.java
        AppContainer.instance = AppContainer(this)
        CachePolicies.init(cacheDir)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = Unit
    }
}
