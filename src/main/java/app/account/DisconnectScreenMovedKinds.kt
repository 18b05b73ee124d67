// The statements of DisconnectScreen's onStart/onStop that were moved out of them, as they stood: they forward the page's
// start and stop to its component's onStart/onStop, which SettingsNavigator (the component's class here: notification
// settings, store page) does not have; which request each stands for is not in the tree. Left out of the build (left-out.txt).
package app.account

private fun DisconnectScreen.movedLifecycle(disconnectComponent: app.device.SettingsNavigator) {
        disconnectComponent.onStart()
        disconnectComponent.onStop()
}
