package com.misavo.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.pager.NavigationState
import app.pager.RootStack
import app.pager.ScopeResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import network.BackendUrl
import stubs.backend.BackendServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts the app the way Android does: the Application from the manifest, then its launcher activity, with the
 * backend replacement of stubs/ on 127.0.0.1 behind the app's base-URL setting.
 */
object AppStarter {

    private val server: BackendServer by lazy { BackendServer.start() }

    /**
     * The backend replacement, started once for the test JVM; each use points the app's base URL at it again (tests of
     * the HTTP clients point it at servers of their own).
     */
    val backend: BackendServer get() = server.also { BackendUrl.value = it.baseUrl }

    /**
     * Empties the screen stacks (the root stack and the screen state), as a new process starts; tests call it after they
     * ran. The screens dropped stop their work as in a process that ended (a main screen left running would take the
     * tab requests, MainScreen.tabSelections, of the next test's main screen).
     */
    fun clearStacks() {
        (DefaultScreenState.instance.currentState.screens + RootStack.state.screens)
            .forEach { (it as? CoroutineScope)?.coroutineContext?.get(Job)?.cancel() }
        DefaultScreenState.instance.changeState(ScopeResult.State(emptyList(), null))
        RootStack.setState(NavigationState(emptyList(), null))
    }

    /**
     * Starts the app as a new process would: no screen stands yet (the stacks an earlier test left are emptied); against
     * the backend replacement, or against the server at [baseUrl]; from the launcher, or opened by [link] (a VIEW intent).
     */
    fun launch(baseUrl: String? = null, link: android.net.Uri? = null): Activity {
        backend
        baseUrl?.let { BackendUrl.value = it }
        clearStacks()
        val context = RuntimeEnvironment.getApplication()
        // nor an activity the last one started and nobody made
        while (Shadows.shadowOf(context).nextStartedActivity != null) continue
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest declares no launcher activity")
        link?.let { intent.setAction(Intent.ACTION_VIEW).setData(it).removeCategory(Intent.CATEGORY_LAUNCHER) }
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * [launch], then waits (up to 30 s) until the root choice, which loads the configuration off the main thread,
     * has made the activity again to show the root screen; returns the last activity made.
     */
    fun launchShown(baseUrl: String? = null, link: android.net.Uri? = null): Activity {
        var current: Activity? = null
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { current = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        launch(baseUrl, link)
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper()
            if (visibleTexts(current!!).isNotEmpty()) break
            Thread.sleep(200)
        }
        return current!!
    }

    /** A screen with no content, whose host activity shows rows and views that are built outside a screen. */
    private class EmptyScreen : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    /** The launcher activity showing an empty screen (no root choice runs). */
    fun emptyHost(): HostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, EmptyScreen().viewKey)
        return Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
    }

    /** Taps the view showing [text] in the window (or the clickable view holding it), scrolled to as a user does. */
    fun tap(activity: Activity, text: String) {
        var view: View? = shownView(activity.window.decorView) { it is TextView && it.text.toString() == text }
            ?: error("no view shows \"$text\"")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Whether [view] shows in its window: shown, not zero-sized, a part of it inside the window and its parents. */
    fun onScreen(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())

    /**
     * The first view under [root] that [test] takes and that shows in the window, brought there as a user does: its
     * list or scroll view scrolled to it, or the lists on screen scrolled on (down, then up) until one shows it; null
     * when none does.
     */
    fun shownView(root: View, test: (View) -> Boolean): View? {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        fun bringIn(view: View): Boolean {
            if (view.width == 0 || view.height == 0) return false
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            ShadowLooper.idleMainLooper()
            return onScreen(view)
        }
        fun found(): View? = all(root).filter { it.isShown && test(it) }.let { views -> views.firstOrNull(::onScreen) ?: views.firstOrNull(::bringIn) }
        found()?.let { return it }
        for (direction in intArrayOf(1, -1)) for (i in 0 until 40) {
            val list = all(root).firstOrNull { (it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView) && onScreen(it) && it.canScrollVertically(direction) } ?: break
            if (list is AbsListView) list.scrollListBy(direction * list.height * 3 / 4) else list.scrollBy(0, direction * list.height * 3 / 4)
            ShadowLooper.idleMainLooper()
            found()?.let { return it }
        }
        return null
    }

    /**
     * The activity [activity] starts next (a screen pushed above its own, or a new root), made as Android makes it;
     * waits (up to 30 s) for the work off the main thread that starts it.
     */
    fun nextShown(activity: Activity): Activity {
        val shadow = Shadows.shadowOf(activity)
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper()
            val intent = shadow.nextStartedActivity
            if (intent != null) {
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                return Robolectric.buildActivity(activityClass, intent).setup().get().also { ShadowLooper.idleMainLooper() }
            }
            Thread.sleep(200)
        }
        error("no activity started")
    }

    /**
     * Confirms the country the first start's [selection] offers, then leaves the onboarding the app's first launch shows
     * over its main screen through its button, as a shopper does; the main screen's activity ([next] makes the
     * activities started).
     */
    fun confirmCountry(selection: Activity, next: (Activity) -> Activity = ::nextShown): Activity {
        tap(selection, "Confirm")
        val main = next(selection)
        tap(next(main), "Get started")
        return main
    }

    /** The first view of type [T] in [view]'s tree, depth first. */
    inline fun <reified T : View> viewIn(view: View): T? = viewIn(view, T::class.java)

    fun <T : View> viewIn(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewIn(view.getChildAt(it), type) }
        else -> null
    }

    /** The buttons under [view] that show in the window ([onScreen]) with no word: blank boxes. */
    fun blankButtons(view: View): List<View> = if (view is android.widget.Button) listOfNotNull(view.takeIf { it.text.isBlank() && onScreen(it) })
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { blankButtons(g.getChildAt(it)) } } ?: emptyList()

    /** The texts that show in the activity's window ([onScreen]), in the order of its views. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank() && onScreen(view)) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
