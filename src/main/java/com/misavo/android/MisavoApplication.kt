package com.misavo.android

import android.app.Application
import androidx.emoji2.text.EmojiCompat
import app.consent.EmojiConfig
import app.consent.ActionDispatcher as ConsentDispatcher
import app.consent.ActivityLifecycleTracker
import app.di.AppStart
import app.dispatch2.DhlSlotRequestLambda
import app.pager.HostActivity
import app.util.AppContainer
import combinedata.CachePolicies
import com.segment.analytics.kotlin.core.Analytics

/** The application class the manifest names: it runs the app's start. */
class MisavoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        HostActivity.launchActivityClass = BaseActivity::class.java
        AppContainer.instance = AppContainer(this)
        AppStart.registerModules(AppContainer.instance!!)
        CachePolicies.init(cacheDir)
        // Once the consent SDK has started, the consents it keeps are applied to the tracking SDKs.
        val consentManager = AppContainer.instance!!.get(OneTrustConsentManager::class)
        val segment = AppContainer.instance!!.get(Analytics::class)
        consentManager.startSdk(DhlSlotRequestLambda(1, ConsentDispatcher(0, segment, this), consentManager))
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // The text fields' emoji filter (app.gallery.stripEmojiSpans) reads EmojiCompat: its metadata comes from the bundled font asset.
        EmojiCompat.init(EmojiConfig(EmojiConfig.AssetFontLoader(this)))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = Unit
    }
}
