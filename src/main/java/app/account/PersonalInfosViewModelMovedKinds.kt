// The statement of PersonalInfosViewModel's init that was moved out of it, as it stood: the page registers itself with
// app.ui.registerScreen, which stands in no file (what the registration does is not in the tree; ParametersScreen and
// credits.Credits make the same call under other names). It goes back once the registry exists. Left out of the build (left-out.txt).
package app.account

import app.ui.registerScreen

private fun PersonalInfosViewModel.movedInit() {
        registerScreen(this)
}
