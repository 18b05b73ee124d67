package consentflow

import app.consent.DeferredAction

/** OneTrustBannerCallback's name for the action run once the consent banner is dismissed. */
typealias BannerConsentAction = DeferredAction
