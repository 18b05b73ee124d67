package ui

import app.pager.HostActivity

/**
 * The activity the consent banner shows in (OneTrustBannerCallback, CmsContentRequest): the screen's
 * HostActivity, as AddressFormProxyScreen hands it.
 */
typealias BatchMessage2 = HostActivity
