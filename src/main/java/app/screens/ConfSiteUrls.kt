package app.screens

import app.states.ActiveConfState
import com.misavo.models.config.SiteUrls

class ConfSiteUrls(val confState: ActiveConfState) {

    /**
     * Read once at construction, so a later country change in confState is not reflected.
     */
    val siteUrls: SiteUrls = confState.country.siteUrls
}
