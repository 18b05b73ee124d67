package com.misavo.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.emoji2.text.EmojiCompat
import app.consent.EmojiConfig
import app.consent.ActionDispatcher as ConsentDispatcher
import app.consent.ActivityLifecycleTracker
import app.delivery.DependencyFactory
import app.delivery.ServiceFactory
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
        registerActivityLifecycleCallbacks(CartValidityWhileShown())
        // The text fields' emoji filter (app.gallery.stripEmojiSpans) reads EmojiCompat: its metadata comes from the bundled font asset.
        EmojiCompat.init(EmojiConfig(EmojiConfig.AssetFontLoader(this)))
    }

    /**
     * Runs the cart's validity loop (DependencyFactory 15) while an activity shows one of the app's screens, and stops
     * it (ServiceFactory 15) once none does (the app left; the launcher still making its first screen shows none; a
     * screen shown before the launcher restored the root state starts nothing).
     */
    private class CartValidityWhileShown : ActivityLifecycleCallbacks {
        private var shown = 0

        override fun onActivityStarted(activity: Activity) {
            if ((activity as? HostActivity)?.screen != null && com.misavo.states.rootStateRestored && shown++ == 0) DependencyFactory(15)()
        }

        override fun onActivityStopped(activity: Activity) {
            if ((activity as? HostActivity)?.screen != null && shown > 0 && --shown == 0) ServiceFactory(15)()
        }

        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = Unit
    }
}
