// The statement of AccountConnectedScreen.onResume's coroutine that was moved out of it, as it stood: the signed-in
// consent check reads ConnectedConfState2.consentRequired and settings.communication.consentPending, which stand in no
// file (the signed-in account's consent flag is not in this tree's data). It goes back once they exist. Left out of the build (left-out.txt).
package app.account

import app.pager.Navigator
import app.screens.CommunicationConsentDialog
import app.state2.ConnectedConfState2

private suspend fun AccountConnectedScreen.movedConsentCheck(connectedConfState: ConnectedConfState2) {
            // Checked on every resume. After the consent dialog is presented, consentPending is
            // set to false.
            if (connectedConfState.consentRequired.awaitValue(null)) {
                Navigator.current.present(CommunicationConsentDialog(), null)
                connectedConfState.settings.communication.consentPending.emit(false)
            }
}
