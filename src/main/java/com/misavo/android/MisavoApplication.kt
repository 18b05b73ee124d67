package com.misavo.android

import android.app.Application

/** The application class the manifest names: it runs the app's start. */
class MisavoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app.pager.HostActivity.launchActivityClass = BaseActivity::class.java
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = Unit
    }
}
