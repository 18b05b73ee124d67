/*
 * Base for address-form screens. It builds an address repository once per instance and releases
 * every form widget on teardown. It also sends one analytics event after the screen has stayed
 * resumed for 300 ms. release casts to CheckoutViewModel, so any subclass that is not one throws
 * ClassCastException there.
 */
package app.screens

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.analytics.AnalyticsInterface
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class EditAddressGen(connectedConfState: ConnectedConfState2) :
    BaseScreen<AddressFormContract>() {
    /**
     * Holds the pending analytics launch so that onPause and a repeated onResume can cancel it. It
     * is null until the first resume.
     */
    var job: Job? = null

    /**
     * Built during construction from this screen's coroutineContext and the state passed to the
     * constructor, and reused for the screen's whole life.
     */
    val repository = ServiceLocator.confService.createAddressRepository2(
        coroutineContext,
        connectedConfState,
    )

    override fun release() {
        val screen = this as CheckoutViewModel
        screen.toolbar.release()
        screen.firstNameField.release()
        screen.lastNameField.release()
        screen.companyField.release()
        screen.countryField.release()
        screen.streetField.release()
        screen.addressComplementField.release()
        screen.postalCodeField.release()
        screen.cityField.release()
        screen.localityField.release()
        // The state field is nullable. ?. skips it when the form has none.
        screen.stateField?.release()
        screen.phoneField.release()
        screen.phonePrefixField.release()
        screen.doorCodeField.release()
        screen.floorField.release()
        screen.buildingField.release()
        screen.defaultAddressSwitch.release()
        screen.addressNameField.release()
        screen.streetNumberField.release()
        screen.saveButton.release()
        screen.deleteButton.release()
        screen.errorBanner.release()
        // Runs after every field is released, so the fields are torn down before the base screen's
        // own release.
        super.release()
    }

    override fun onPause() {
        // If this runs before the 300 ms delay ends, the analytics event is never sent.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one pending job, so two quick resumes send only one
        // event.
        job?.cancel()
        job = CoroutineLauncher.launch(this) {
            delay(300)
            // The !! throws if AppContainer has no instance when the delay ends. The screen's
            // hashCode is passed along with the event.
            AppContainer.instance!!.get(
                AnalyticsInterface::class
            )
                .onFilterApplied(
                    "Mon Compte : Gestion : Adresses : Formulaire",
                    this@EditAddressGen.hashCode(),
                    "Mon compte",
                    false,
                )
        }
    }
}
