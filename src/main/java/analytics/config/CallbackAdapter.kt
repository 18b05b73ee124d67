package analytics.config

import android.content.res.Resources
import android.os.RemoteException
import android.text.Editable
import android.util.Log

import androidx.lifecycle.B_2

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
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

class CallbackAdapter(
    val first: Any,
    val second: Any,
) : AdyenTextInputEditText.a_2, MapDelegate.Callback, TaskContinuation, B_2,
    InputSpec.InsetsListener {

  /**
   * timestamp and duration are dropped; only info and text reach the primary constructor.
   */
  constructor(info: EventSink.EventInfo, text: String, timestamp: Long, duration: Long) : this(info, text)

  override fun onCallback() {
    val a = first as ArrayList<Pair<Number, Number>>
    val b = second as MapDelegate
    // These starting values let the first included point define the bounds.
    val builder = LatLngBounds.a_2().also { b_ ->
      b_.a = Double.POSITIVE_INFINITY
      b_.b = Double.NEGATIVE_INFINITY
      b_.c = Double.NaN
      b_.d = Double.NaN
      for ((n1, n2) in a) {
        val d1 = n1.toDouble()
        val d2 = n2.toDouble()
        b_.b(LatLng(d1, d2))
      }
    }
    val bounds = builder.a()
    // 16 dp converted to pixels, so a density of 2.75 gives 44 px.
    val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
    val obtainedCallback = try {
      val factory = CmpUtils.cameraUpdateFactory
      Assert.checkInitialized(factory, "CameraUpdateFactory is not initialized")
      val b_ = factory.newLatLngBounds(bounds, padding)
      CameraMove(0).also {
        Assert.checkNotNull(b_)
        it.update = b_
      }
    } catch (ex2: RemoteException) {
      // RemoteException is checked, so it is wrapped to be thrown from this callback.
      throw ThrowableWrapperException(ex2)
    }
    try {
      val o = b.delegate
      o.applyCameraUpdate(obtainedCallback.update as WrappedObject)
    } catch (ex2: RemoteException) {
      throw ThrowableWrapperException(ex2)
    }
  }

  override fun e(editable: Editable) {
    val jb = first as ClientUrl
    val rb = second as BankAccountViewBinding
    val ya = jb.delegate
    ya.updateInputData(InputDataUpdater(1, rb))
    val hb = rb.textInputLayoutAbaRoutingNumber
    TextInputLayoutUtils.hideError(hb)
  }

  override fun then(l0: TaskResult): Any? {
    val l_ = second as TaskResult
    val a = first as d_2
    var inputStream: InputStream? = null
    var errorStream: InputStream? = null
    var httpResponseStatusCode: Int? = null
    try {
      if (!l_.isSuccessful()) {
        throw IOException(l_.getException())
      }
      a.f = l_.getResult() as HttpURLConnection
      inputStream = a.f.inputStream
      errorStream = a.f.errorStream
      httpResponseStatusCode = a.f.responseCode
      if (httpResponseStatusCode == 200) {
        // The state on a is set while holding its lock.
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
      // On every path both streams go to a.b and j(false) runs before the retry decision.
      a.b(inputStream, errorStream)
      a.j(false)
      // Retry unless stopped (a.e) when no status code arrived or d_2.d accepts the code.
      val shouldRetry = !a.e && (httpResponseStatusCode == null || d_2.d(httpResponseStatusCode))
      if (shouldRetry) {
        a.n(Date(System.currentTimeMillis()))
      }
      if (!shouldRetry && httpResponseStatusCode != 200) {
        val reasonString = String.format(
          "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
          httpResponseStatusCode,
        )
        // For 403 the server's error body is used as the message instead of the generic text.
        val message = if (httpResponseStatusCode == 403) {
          d_2.f(a.f.errorStream)
        } else {
          reasonString
        }
        val bbException = ConfigServerException(httpResponseStatusCode!!, 0, message)
        a.g(bbException)
      } else {
        a.i()
      }
    }
    // Clear the connection and the g reference after every attempt, so the next attempt starts
    // fresh.
    a.f = null
    a.g = null
    return TaskResults.forValue(null)
  }

  override fun i(p1: Any) {
    val result = p1 as Map<*, *>
    val client = first as c_2
    val fragment = second as E_2
    // The fragment gets the result only while client.r() is true.
    if (client.r()) {
      fragment.B(result)
    }
  }

  override fun invoke(p1: Any) {
    (p1 as EventSink).onTextEvent(first as EventSink.EventInfo, second as String)
  }
}
