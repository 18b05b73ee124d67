// The members of CallbackAdapter that were moved out of it, as they stood: callbacks of libraries that R8 merged
// into the class, or members that name classes not in the tree. They go back into CallbackAdapter once what they
// name exists. Left out of the build (left-out.txt).
package analytics.config

import android.os.RemoteException
import android.text.Editable
import android.util.Log
import androidx.lifecycle.B_2
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.firebase.remoteconfig.internal.d_2
import com.google.firebase.remoteconfig.internal.e_2
import com.lansano.otpublishers.headless.UI.fragment.E_2
import com.lansano.otpublishers.headless.UI.viewmodel.c_2
import events.EventSink
import listeners.InputSpec
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import checks.Assert
import io.util.ThrowableWrapperException
import maps.CameraMove
import maps.MapDelegate
import wrapping.WrappedObject
import inputs.InputDataUpdater
import tasks.TaskContinuation
import tasks.TaskResult
import tasks.TaskResults
import configerrors.ConfigServerException
import mapsinit.CmpUtils
import app.misc.TextInputLayoutUtils
import views.BankAccountViewBinding

  /**
   * Only info and text reach the primary constructor; timestamp and duration are not kept
   * anywhere.
   */
  constructor(info: EventSink.EventInfo, text: String, timestamp: Long, duration: Long) : this(info, text)

  /**
   * Runs on every edit of the routing-number field. It first sends an InputDataUpdater(1, binding)
   * to the delegate, then hides the routing-number layout's error, so an error shown earlier goes
   * away as soon as the user types.
   */
  override fun e(editable: Editable) {
    val jb = first as ClientUrl
    val rb = second as BankAccountViewBinding
    val ya = jb.delegate
    ya.updateInputData(InputDataUpdater(1, rb))
    val hb = rb.textInputLayoutAbaRoutingNumber
    TextInputLayoutUtils.hideError(hb)
  }
  /**
   * The task this reads is `second`, and the l0 argument is unused. An unsuccessful task or a
   * failed connection lands in the IOException catch. Whatever happens, the finally block then
   * chooses between scheduling a retry (a.n, then a.i()) and reporting a ConfigServerException
   * through a.g(...).
   */
  override fun then(l0: TaskResult): Any? {
    val l_ = second as TaskResult
    val a = first as d_2
    var inputStream: InputStream? = null
    var errorStream: InputStream? = null
    var httpResponseStatusCode: Int? = null
    try {
      // Rethrowing the task's failure as an IOException sends it down the same catch path as a
      // connection error.
      if (!l_.isSuccessful()) {
        throw IOException(l_.getException())
      }
      // The connection stays on a.f because the finally block reads its error stream again for a
      // 403.
      a.f = l_.getResult() as HttpURLConnection
      inputStream = a.f.inputStream
      errorStream = a.f.errorStream
      httpResponseStatusCode = a.f.responseCode
      if (httpResponseStatusCode == 200) {
        synchronized(a) {
          a.c = 8
        }
        a.q.f(0, e_2.f)
        a.g = a.m(a.f)
        a.g.c()
      }
    } catch (ex: IOException) {
      if (a.e) {
        a.h()
      } else {
        Log.d(
          "FirebaseRemoteConfig",
          "Exception connecting to real-time RC backend. Retrying the connection...",
          ex,
        )
      }
    } finally {
      a.b(inputStream, errorStream)
      a.j(false)
      // Example: a.e is false and the exception came before responseCode was read, so the status
      // is null. shouldRetry is then true, a.n gets the current time, and a.i() runs. With a.e
      // true, no retry is ever scheduled.
      val shouldRetry = !a.e && (httpResponseStatusCode == null || d_2.d(httpResponseStatusCode))
      if (shouldRetry) {
        a.n(Date(System.currentTimeMillis()))
      }
      if (!shouldRetry && httpResponseStatusCode != null && httpResponseStatusCode != 200) {
        val reasonString = String.format(
          "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
          httpResponseStatusCode,
        )
        // Example: status 500 with no retry gives "Unable to connect to the server. Try again in a
        // few minutes. HTTP status code: 500". A 403 instead takes its message from the error
        // stream.
        val message = if (httpResponseStatusCode == 403) {
          d_2.f(a.f.errorStream)
        } else {
          reasonString
        }
        // The status code is non-null here because of the condition above.
        val bbException = ConfigServerException(httpResponseStatusCode!!, 0, message)
        a.g(bbException)
      } else {
        a.i()
      }
    }
    // These fields are cleared only after the finally block completes normally.
    a.f = null
    a.g = null
    // The returned task always holds null, whatever the outcome above.
    return TaskResults.forValue(null)
  }
  /**
   * The map reaches the fragment only when the view model's r() returns true; otherwise it is
   * dropped.
   */
  override fun i(p1: Any) {
    val result = p1 as Map<*, *>
    val client = first as c_2
    val fragment = second as E_2
    if (client.r()) {
      fragment.B(result)
    }
  }
  /**
   * The stored info and text are forwarded to the sink given as the argument.
   */
  override fun invoke(p1: Any) {
    (p1 as EventSink).onTextEvent(first as EventSink.EventInfo, second as String)
  }
