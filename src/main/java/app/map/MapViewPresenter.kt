/*
 * Binds a Q8.c_2 map view to the host lifecycle and holds the state that map helpers such as
 * MapSettingsApplier read: the current InteractionHelper, a location client and a bitmap cache.
 * The init block registers an observer that forwards each lifecycle event to the view's helper.
 * For pause, stop and destroy, the observer calls the delegate directly when one exists and
 * otherwise calls helper.b with a per-event code. The companion registry holds helper factories
 * that are looked up by key.
 */
package app.map

import android.graphics.Bitmap
import android.os.RemoteException
import android.os.StrictMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.pager.BindingHolder
import app.pager.HostActivity
import java.util.LinkedHashMap

internal class MapViewPresenter(
    override val proxy: MapPresenterProxy,
    activity: HostActivity,
    fragmentManager: Fragment?,
    mapView: Q8.c_2
) : BindingHolder<Q8.c_2>(proxy, activity, fragmentManager, mapView) {

    val mapView: Q8.c_2 = mapView
    /**
     * MapSettingsApplier sets this to null while rebuilding and assigns it once the new helper is
     * fully configured.
     */
    var currentHelper: InteractionHelper? = null
    val locationClient: K8.d_2 =
        K8.d_2(context, null, K8.d_2.i, t8.a_2.c_2.a, t8.c_2.a_2.b)
    val bitmapCache: BitmapLruCache

    init {
        // Forwards the host lifecycle to the embedded map view
        lifecycleHost.a.a(object : androidx.lifecycle.f_2 {
            override fun d(owner: LifecycleOwner) {
                val helper = this@MapViewPresenter.mapView.a
                helper.c(C8.h_2(helper))
            }

            // Runs under a temporarily permissive StrictMode thread policy, and the finally block
            // restores the previous policy even if the helper call throws.
            override fun f(owner: LifecycleOwner) {
                val view = this@MapViewPresenter.mapView
                val threadPolicy = StrictMode.getThreadPolicy()
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build())
                try {
                    val helper = view.a
                    helper.c(C8.e_2(helper))
                    if (helper.a == null) {
                        C8.a_2.a(view)
                    }
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
            }

            // With a delegate present, onPause is called on it and the return skips helper.b, and
            // RemoteException is rethrown as M8.b_2; without a delegate, helper.b(5) runs instead.
            override fun h(owner: LifecycleOwner) {
                val helper = this@MapViewPresenter.mapView.a
                val delegate = helper.a
                if (delegate != null) {
                    try {
                        (delegate.c as R8.c_2).onPause()
                        return
                    } catch (e: RemoteException) {
                        throw M8.b_2(e)
                    }
                }
                helper.b(5)
            }

            // Same pattern as the pause handler, calling k on the delegate or else helper.b(1).
            override fun onDestroy(owner: LifecycleOwner) {
                val helper = this@MapViewPresenter.mapView.a
                val delegate = helper.a
                if (delegate != null) {
                    try {
                        (delegate.c as R8.c_2).k()
                        return
                    } catch (e: RemoteException) {
                        throw M8.b_2(e)
                    }
                }
                helper.b(1)
            }

            override fun onStart(owner: LifecycleOwner) {
                val helper = this@MapViewPresenter.mapView.a
                helper.c(C8.g_2(helper))
            }

            // Same pattern, calling n on the delegate or else helper.b(4).
            override fun onStop(owner: LifecycleOwner) {
                val helper = this@MapViewPresenter.mapView.a
                val delegate = helper.a
                if (delegate != null) {
                    try {
                        (delegate.c as R8.c_2).n()
                        return
                    } catch (e: RemoteException) {
                        throw M8.b_2(e)
                    }
                }
                helper.b(4)
            }
        })
        // The cache may use an eighth of the maximum heap
        bitmapCache =
            BitmapLruCache(Runtime.getRuntime().maxMemory().toInt() / 8)
    }

    companion object {
        /**
         * Shared by all presenters; MapSettingsApplier reads key 0 and invokes it with the
         * activity, map view, cache and a null fourth argument.
         */
        @JvmField
        val customHelperRegistry = LinkedHashMap<Any, Any>()
    }

    /**
     * maxSize comes from init as maxMemory / 8, so a 268435456-byte max heap gives 33554432; e
     * weighs each entry by its bitmap's byteCount.
     */
    class BitmapLruCache(maxSize: Int) : v.g_2<String, CachedBitmap>(maxSize) {

        override fun e(key: String, value: CachedBitmap): Int = value.byteCount

    }

    /**
     * Both fields are fixed at construction, so the weight e reports for an entry does not change
     * after it is created.
     */
    class CachedBitmap(bitmap: Bitmap) {
        val descriptor: S8.b_2 = S8.c_2.a(bitmap)
        val byteCount: Int = bitmap.byteCount
    }
}
