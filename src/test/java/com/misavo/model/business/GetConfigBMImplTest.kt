package com.misavo.model.business

import app.di.AppStart
import app.state2.RootState
import com.misavo.android.AppStarter
import com.misavo.model.business.GetConfigBMImpl.ConfigResult
import com.misavo.model.business.GetConfigBMImpl.MaintenanceStatus
import com.misavo.model.models.config.AppConfig
import com.misavo.model.models.config.AppsConfig
import com.misavo.model.models.config.Config
import kotlinx.coroutines.runBlocking
import network.BackendUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetConfigBMImplTest {
    private val root: RootState = runBlocking { AppStarter.backend; AppStart.restoreState() }

    /** With the server out of reach, the start runs on the configuration kept from its last answer (no maintenance page). */
    @Test
    fun theKeptConfigurationStandsInWhenTheServerCannotBeReached() = runBlocking {
        assertNull(root.configBusiness.updateConfigAndComputeBlockedStatus())
        BackendUrl.value = "http://127.0.0.1:9/" // nothing answers there
        try {
            assertNull(GetConfigBMImpl(root).updateConfigAndComputeBlockedStatus())
        } finally {
            AppStarter.backend
        }
    }

    /** Maintenance comes before the minimum version; a minimum version above this build blocks it. */
    @Test
    fun maintenanceComesFirstThenAMinimumVersionAboveThisBuildBlocks() {
        fun status(maintenance: Boolean?, minVersion: Long?) =
            GetConfigBMImpl.blockedStatus(Config(AppsConfig(AppConfig(minVersion, maintenance)), emptyList()))
        assertEquals(MaintenanceStatus.Maintenance, status(true, GetConfigBMImpl.APP_VERSION + 1))
        assertEquals(MaintenanceStatus.Blocked, status(false, GetConfigBMImpl.APP_VERSION + 1))
        assertNull(status(null, GetConfigBMImpl.APP_VERSION))
    }

    /** A saved country found as saved is restored; found only by its code (another currency) it is chosen again. */
    @Test
    fun aSavedCountryIsRestoredAsSavedOrChosenAgainByItsCode() = runBlocking {
        val business = root.configBusiness
        assertEquals(ConfigResult.Saved, business.resolveCountry("fr", "fr", "fr", "EUR"))
        assertEquals(ConfigResult.Success, business.resolveCountry("fr", "fr", "FR", "USD"))
        assertEquals("EUR", root.confState!!.currency)
    }

    /** A country saved with a lowercase code is chosen again by its code as well. */
    @Test
    fun aLowercaseSavedCodeFindsItsCountryAgain() = runBlocking {
        assertEquals(ConfigResult.Success, root.configBusiness.resolveCountry("fr", "fr", "fr", "USD"))
    }
}
