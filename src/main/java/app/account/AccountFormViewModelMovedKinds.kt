// The statement of AccountFormViewModel's init moved out of it, as it stood: right after the help page builds its view it
// hands the view a value the UI factory holds as current (BaseScreen3.setSession / UiFactory.currentSession stand in no
// file; SimpleWebView's setAddressData has the same shape). It goes back once that slot exists. Left out of the build.
package app.account

import app.factory.ServiceLocator
import app.pager.BaseScreen3

private fun AccountFormViewModel.movedStatements() {
        (stateHolder as BaseScreen3<*>).setSession(ServiceLocator.sessionService.currentSession())
}
