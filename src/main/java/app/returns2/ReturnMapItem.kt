/*
 * Drives a relay-point picker for a return: a map, a loading list, a GPS button and a postal-code
 * field with its validate button. Both search paths launch a coroutine that queries
 * paymentActions, turns the results into map markers through updateRelayPoints, then ends the
 * list's loading state. The components' callbacks are combined into the proxy by the session
 * service, and only after that are the GPS locate and postal-code reader lambdas wired.
 */
package app.returns2

import app.factory.ServiceLocator
import app.forms.choice.ButtonState
import app.forms.choice.LocationButton
import app.forms.choice.StoreConfig
import app.map.MapController
import app.map.MapModel
import app.map.setOverlayPoints
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import com.misavo.models.returns.ReturnRelayPoint
import com.misavo.models.returns.ReturnableAddress
import kotlinx.coroutines.launch

class ReturnMapItem(
    connectedConfState: ConnectedConfState2,
    address: ReturnableAddress?
) : ConnectedConfBaseItem2(connectedConfState) {
    override val proxy: ReturnMapState
    val gpsButton = LocationButton(
        states = ServiceLocator.checkoutService.gpsButtonStates(),
        clickAction = { position: Pair<Double, Double> ->
            scope.launch {
                updateRelayPoints(
                    scope.connectedConfState.paymentActions.findRelayPointsNear(
                        address?.countryCode, position.first, position.second
                    )
                )

                // Reached only after the lookup and the marker update complete; if either throws,
                // finishLoad is skipped.
                relayPointList.finishLoad()
            }
        }
    )
    val map = MapController()
    val relayPointList = LoadingController()
    val pcValidateButton = StoreConfig(
        tryUpdate = { postalCode: String ->
            scope.launch {
                updateRelayPoints(
                    scope.connectedConfState.paymentActions.findRelayPointsByPostalCode(
                        address?.countryCode,
                        postalCode
                    )
                )

                relayPointList.finishLoad()
            }
        }
    )
    val relayPointsAdapter = TabItemConfig()
    @JvmField
    val postalCodeInput =
        ButtonState("Code postal", false).apply {
            // Prefilled from the address; with no address or no postal code the field starts
            // empty.
            setText(address?.postalCode ?: "")
        }


    init {
        proxy = ServiceLocator.sessionService.createGiftWrap(
            gpsButton.callback,
            map.mapModel,
            relayPointList.visibilityView,
            pcValidateButton.validator,
            postalCodeInput.options,
            relayPointsAdapter.listener
        )
    }

    /** The GPS button asks the map's view for the position; the postal-code button reads the input. */
    init {
        // Must follow the first init block: locate reads proxy, which is assigned there, and init
        // blocks run in source order.
        gpsButton.locate = { onResult -> proxy.observeCoordinates(onResult) }
        pcValidateButton.postalCode = { postalCodeInput.text }
    }

    private fun updateRelayPoints(relayPoints: List<ReturnRelayPoint>) {
        val markerList = relayPoints.map { point ->
            val service = ServiceLocator.checkoutService
            MapModel.IconMarker(
                id = point.id,
                icon = service.relayPointIcon(),
                iconSelected = service.selectedRelayPointIcon(),
                position = Pair(point.latitude, point.longitude),
                clickAction = { relayPointsAdapter.select(point) }
            )
        }
        map.apply {
            mapModel.apply {
                setMarkers(markerList)
                // Overlay points are read back from the markers just set, one position per relay
                // point, in marker order.
                setOverlayPoints(mapModel.getMarkers().map {
                    it.getPosition()
                })
            }
        }
    }
}
