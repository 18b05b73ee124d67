/*
 * Serves four unrelated callback interfaces from one class. Its two untyped fields are cast to a
 * different pair of types in each override. An instance therefore works only for the interface
 * whose expected pair it was built with; any other call fails its casts. The overrides share no
 * state beyond these two fields.
 */
package analytics.config

import app.misc.TextInputLayoutUtils

import tasks.TaskResult
import tasks.TaskResults
import tasks.TaskSuccessContinuation

import android.text.Editable

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.firebase.remoteconfig.internal.b_2

import app.ui.binding.MainScreenBinding

import screens.shop.DocumentScreen

import listeners.InputSpec

import events.EventSink

import payloads.EventPayload

import configcache.ConfigCache

import cart.CartLookup

import views.BankAccountViewBinding

class ActionCallback(
    val first: Any,
    val second: Any,
) : AdyenTextInputEditText.a_2, TaskSuccessContinuation, InputSpec.InsetsListener, SwipeRefreshLayout.f_2 {
  override fun thenOnSuccess(o: Any?): TaskResult {
    val synchronizedObj = first as ConfigCache
    val l0 = second as b_2
    // The write happens under the cache's own lock, so it is ordered with other code that
    // synchronizes on the same instance.
    synchronized(synchronizedObj) {
      synchronizedObj.cachedTask = TaskResults.forValue(l0)
    }
    return TaskResults.forValue(l0)
  }

  override fun d() {
    val db = first as CartLookup
    db.invoke()
    val swiperefreshlayout = ((second as DocumentScreen).binding as MainScreenBinding).swipeRefresh
    // The refresh indicator is cleared only after the lookup has been invoked, so the spinner
    // stops once invoke returns.
    swiperefreshlayout.isRefreshing = false
  }

  override fun e(editable: Editable) {
    val b = first as ClientUrl
    val a = second as BankAccountViewBinding
    val jb = b.delegate
    // Every edit pushes an update built from the binding and then hides the holder-name error, so
    // an old error disappears while the user types.
    jb.updateInputData(ButtonsSpec(0, a))
    val ya = a.textInputLayoutAccountHolderName
    TextInputLayoutUtils.hideError(ya)
  }

  override fun invoke(p1: Any) {
    (p1 as EventSink).onPayloadEvent(first as EventSink.EventInfo, second as EventPayload)
  }
}
