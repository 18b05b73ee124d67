package app.screens

import app.state2.ConfigState
import com.misavo.models.config.SiteUrls

class ConfSiteUrls(val confState: ConfigState) {

    /**
     * Read once at construction, so a later country change in confState is not reflected.
     */
    val siteUrls: SiteUrls = confState.country.urls
}
