/*
 * Passes the callback to the map's delegate through s0, wrapped as a MultiCallbackListener with
 * tag 2, or calls map.g(null) when there is no callback.
 */
package app.map

import android.os.RemoteException
import app.dispatch.MultiCallbackListener

internal class MapCallbackAdapter(val callback: ((Any?) -> Unit)?) : Q8.e_2 {
    override fun a(map: Q8.b_2) {
        if (callback != null) {
            val listener = MultiCallbackListener(2, callback)
            val delegate = map.a
            try {
                delegate.s0(Q8.i_2(listener))
                return
            } catch (e: RemoteException) {
                // RemoteException is rethrown wrapped in M8.b_2.
                throw M8.b_2(e)
            }
        }
        map.g(null)
    }
}
