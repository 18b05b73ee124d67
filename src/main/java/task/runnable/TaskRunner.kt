/*
 * Runs one of eight jobs on an untyped target chosen by caseId, casting runner to the type each
 * branch expects. A mismatched pair throws ClassCastException, and any id outside 0 to 6 is
 * treated as a payment client whose customer request is refreshed.
 */
package task.runnable

import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.appcompat.widget.Toolbar

import app.cash.paykit.core.models.response.CustomerResponseData
import app.cash.paykit.core.models.response.CustomerTopLevelResponse

import cashpay.CashPayClient

import network.NetworkResult

import paystate.CashPayState

import player.ControlsLayoutManager

import video.SurfaceRenderView

internal class TaskRunner(
    val caseId: Int,
    val runner: Any
) : Runnable {
    // The case id selects which task this runnable performs on its target.
    override fun run() {
        when (caseId) {
            0 -> (runner as InstallationsManager).refreshInstallation()
            1 -> com.google.android.exoplayer2.source.rtsp.f_2.a(runner as com.google.android.exoplayer2.source.rtsp.f_2)
            2 -> androidx.fragment.app.Fragment.g(runner as androidx.fragment.app.Fragment)
            3 -> com.batch.android.o.e_2.e(runner as com.batch.android.o.e_2)
            4 -> {
                val layoutManager = runner as ControlsLayoutManager
                // Case 4 starts the hide animation now and posts hideRunnable to run 2000 ms
                // later.
                layoutManager.hideAnimator.start()
                layoutManager.postDelayed(2000L, layoutManager.hideRunnable)
            }
            5 -> {
                // Case 5 tells listeners of the destruction only when a surface exists. It then
                // releases the texture and the surface and nulls both fields, so a second run
                // finds nothing to notify or release.
                val view = runner as SurfaceRenderView
                val surface: Surface? = view.surface
                if (surface != null) {
                    for (listener in view.surfaceListeners) {
                        listener.onSurfaceDestroyed()
                    }
                }
                val surfaceTexture: SurfaceTexture? = view.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                view.surfaceTexture = null
                view.surface = null
            }
            6 -> (runner as Toolbar).n()
            else -> {
                // Requires customerResponseData to be non-null, or the !! throws
                // NullPointerException before any request is made. On Failure the client logs and
                // moves to Failed. On success it stores the new data and calls
                // onCustomerRequestRefreshed only while the state is still Refreshing.
                val client = runner as CashPayClient
                val network = client.network
                val customerData: CustomerResponseData? = client.customerResponseData
                val result: NetworkResult<CustomerTopLevelResponse> =
                    network.retrieveCustomerRequest(client.clientId, customerData!!.d)
                val logger = client.logger
                if (result is NetworkResult.Failure) {
                    val exception = result.exception
                    logger.logError("CashAppPay", "Failed to refresh expired auth token customer request.", exception)
                    client.setState(CashPayState.Failed(exception))
                } else {
                    logger.logInfo("CashAppPay", "Refreshed customer request with SUCCESS")
                    client.customerResponseData = (result as NetworkResult.Success).data.a
                    if (client.state == CashPayState.Refreshing) {
                        val refreshedData: CustomerResponseData? = client.customerResponseData
                        client.onCustomerRequestRefreshed(refreshedData!!)
                    }
                }
            }
        }
    }
}
