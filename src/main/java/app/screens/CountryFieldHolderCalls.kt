package app.screens

import app.device.SettingsNavigator

/** CountryFieldHolder's first signal: the app's notification settings (listeners.ListenersAware). */
internal fun SettingsNavigator.attachListeners() = openNotificationSettings()

/** CountryFieldHolder's second signal: the app's page in the store (listeners.ListenersAware). */
internal fun SettingsNavigator.detachListeners() = openStoreListing()
