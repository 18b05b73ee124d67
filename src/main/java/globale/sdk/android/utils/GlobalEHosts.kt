package globale.sdk.android.utils

import network.BackendUrl

// The Global-e hosts the app hands the SDK (app/di/SetupFunction: its API and its checkout pages) are fixed in the
// code, and no run may call them: both resolve against the one backend setting instead ([BackendUrl], read at the
// SDK's start), where the backend replacement serves Global-e's API and checkout pages (stubs/backend/GlobalE.kt).

/** Base of the Global-e API calls (RemoteDataSource's paths follow it). */
internal val globalEApiUrl: String get() = BackendUrl.value + "globale/api/"

/** Base of the Global-e checkout pages (the cart token follows it). */
internal val globalECheckoutUrl: String get() = BackendUrl.value + "globale/checkout/"
