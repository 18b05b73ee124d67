package app.screens

import app.factory.ServiceLocator
import app.state2.RootState

/**
 * Whether the main screen shows the onboarding before its startup (MainScreen.checkOnboarding): on the app's first
 * launch only, which this call consumes (the persisted first-launch flag of the root's settings).
 */
suspend fun MainRepository.shouldShowOnboarding(): Boolean =
    (ServiceLocator.getRootState() as RootState).globalActions.consumeFirstLaunch()
