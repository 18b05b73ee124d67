package app.di

import api.oms.OmsPublicClient
import app.cart.request.CartApi
import app.cart.request.CheckoutServices
import app.cart.request.CmsRequestConfigurer
import app.cart.request.ConfigApi
import app.cart.request.ContentApi
import app.cart.request.CmsShippingService
import app.cart.request.UserApi
import app.cart.GlobalEService
import app.account.CreditService
import app.account.ReturnServices
import app.dispatch2.AlertServices
import app.dispatch2.CreditsApi
import app.dispatch2.EcardServices
import app.dispatch2.HttpOmsClient
import app.dispatch2.MarketingServices
import app.dispatch2.NotificationApi
import app.dispatch2.NotificationsServices
import app.dispatch2.OmsReturnsClient
import app.dispatch2.OmsWishlistApi
import app.dispatch2.OrderServices
import app.dispatch2.WishListServices
import app.dispatch2.WishlistApi
import app.ui.BottomSheet
import app.ui.InputAlertProxy
import android.content.Context
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.model.network.oms.authenticated.EcardServicesImpl
import com.misavo.model.network.oms.authenticated.OMSClientImpl
import combinedata.DeviceInfo
import com.misavo.model.network.cms.CMSClientImpl
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.cms.DonationApiImpl
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl
import app.analytics.AnalyticsInterface
import app.analytics.AnalyticsListener
import app.analytics.AnalyticsTracker
import app.analytics.LocalSegmentClient
import app.analytics.BatchAnalytics
import app.analytics.CompositeAnalytics
import app.analytics.ExtendedAnalyticsListener
import app.analytics.ExtendedAnalyticsListenerAlt
import app.auth.AuthClient
import app.auth.AuthClientImpl
import app.factory.AppComponent
import app.factory.ComponentFactory
import app.factory.ServiceLocator
import app.gallery.StringResources
import app.http.setup.AppModuleLambda
import app.state2.RootState
import app.map.MapApi
import app.mapping.MappingFunction
import app.network.ConfigClient
import app.network.ConfigClientImpl
import app.pager.DefaultScreenState
import app.screens.GivingBMImpl
import app.screens.SelectCountryViewModel
import app.screens.TabBarPage
import app.screens.currentChoice
import app.screens.navigate
import app.util.AppContainer
import config.LocaleProvider
import map.MapStateFactory
import map.PlainMapFactory
import mapdata.MapDataSource
import phone.number.PhoneNumberFormatter
import phone.number.PhoneNumberService
import view.FactoryHolder
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.model.business.GetConfigBMImpl.ConfigResult
import com.misavo.states.StatePersistenceManager
import com.misavo.android.OneTrustConsentManager
import com.segment.analytics.kotlin.core.Analytics

/**
 * The app's start wiring, run once when the app starts: binds in the container what
 * ServiceLocator reads, and restores the root state saved by the last run.
 */
object AppStart {

    /**
     * Binds UiFactory (the module AppModuleLambda kind 13 registers), the shell views' ViewFactory (FactoryHolder's
     * module), AppComponent (its one
     * implementation, ComponentFactory), the app's texts (StringResources) and the phone-number
     * formatter the phone fields read (PhoneNumberService, over the app's numbering metadata), and
     * what the map screens read (the plain map stand-in's factory; its location API and data source
     * ask nothing, any object of them does), and the device's locale the country selection reads; the tracking listeners (Batch's, and
     * AnalyticsTracker2 over the Segment client, as MappingFunction 0 makes it) under the composite;
     * the sign-in server's client (AuthClientImpl, the one AuthClient) and the
     * configuration's (ConfigClientImpl); the device
     * (DeviceInfo), the CMS client and the CMS services over it (cart, checkout, products, donations), the OMS's public client; the
     * consent manager (over the consent SDK's stand-in) and the Segment client its consents switch (made locally); the app's context, the popup and alert views each presenter
     * gets (Injector.Views: a new bottom sheet / alert per presenter), the store API's e-card client (JoliCodeClient),
     * the CMS user and delivery clients, the OMS's signed-in client and the services over it (wish list, alerts,
     * e-cards, credits, orders, returns, notifications), and Global-e's (SetupFunction's default kind: the SDK's set-up).
     */
    @JvmStatic
    fun registerModules(container: AppContainer) {
        AppModuleLambda(13)(container)
        FactoryHolder.factoryModule(container)
        container.single(AppComponent::class, Definition { ComponentFactory() })
        container.single(StringResources::class, Definition { StringResources(it.context) })
        ServiceLocator.accountService = container.get(StringResources::class)
        container.single(PhoneNumberFormatter::class, Definition { PhoneNumberService(it.application) })
        container.single(MapStateFactory::class, Definition { PlainMapFactory() })
        container.single(MapApi::class, Definition { object : MapApi {} })
        container.single(MapDataSource::class, Definition { object : MapDataSource {} })
        container.single(LocaleProvider::class, Definition { LocaleProvider(it.context) })
        container.single(AuthClient::class, Definition { AuthClientImpl() })
        container.single(ConfigClient::class, Definition { ConfigClientImpl() })
        container.single(DeviceInfo::class, Definition { DeviceInfo(it.context) })
        container.single(CmsRequestConfigurer::class, Definition { CMSClientImpl() })
        container.single(CartApi::class, Definition { CartServicesImpl(it.get(CmsRequestConfigurer::class)) })
        container.single(CheckoutServices::class, Definition { CmsApi(it.get(CmsRequestConfigurer::class)) })
        container.single(ContentApi::class, Definition { ProductApiImpl(it.get(CmsRequestConfigurer::class)) })
        container.single(ConfigApi::class, Definition { DonationApiImpl(it.get(CmsRequestConfigurer::class)) })
        container.single(OmsPublicClient::class, Definition { OMSPublicClientImpl() })
        container.single(OneTrustConsentManager::class, Definition { OneTrustConsentManager(it.context) })
        container.single(Analytics::class, Definition { LocalSegmentClient.create(it.context) })
        container.single(ExtendedAnalyticsListener::class, Definition { BatchAnalytics(it.application) })
        container.single(ExtendedAnalyticsListenerAlt::class, Definition { MappingFunction(0)(it) as ExtendedAnalyticsListenerAlt })
        container.single(AnalyticsListener::class, Definition { CompositeAnalytics() })
        container.single(AnalyticsInterface::class, Definition { AnalyticsTracker(it.get(AnalyticsListener::class)) })
        container.single(Context::class, Definition { it.context })
        container.single(Injector.Views::class, Definition {
            object : Injector.Views {
                override fun popupScreenVC() = BottomSheet()
                override fun alertVC() = InputAlertProxy()
            }
        })
        container.single(JoliCodeClient::class, Definition { JoliCodeClient() })
        container.single(UserApi::class, Definition { CmsApiClient(it.get(CmsRequestConfigurer::class)) })
        container.single(CmsShippingService::class, Definition { CmsDeliveryClient(it.get(CmsRequestConfigurer::class)) })
        container.single(MarketingServices::class, Definition { OMSClientImpl() })
        container.single(WishListServices::class, Definition { WishlistApi(it.get(MarketingServices::class)) })
        container.single(AlertServices::class, Definition { OmsWishlistApi(it.get(MarketingServices::class)) })
        container.single(EcardServices::class, Definition { EcardServicesImpl(it.get(MarketingServices::class)) })
        container.single(CreditService::class, Definition { CreditsApi(it.get(MarketingServices::class)) })
        container.single(OrderServices::class, Definition { HttpOmsClient(it.get(MarketingServices::class)) })
        container.single(ReturnServices::class, Definition { OmsReturnsClient(it.get(MarketingServices::class)) })
        container.single(NotificationsServices::class, Definition { NotificationApi(it.get(MarketingServices::class)) })
        container.single(GlobalEService::class, Definition { SetupFunction(26)(it) as GlobalEService })
    }

    /** Loads the saved cart, configuration and connection ("ROOTSTATE") and makes them the current root state. */
    suspend fun restoreState(): RootState = StatePersistenceManager.restore()

    /**
     * The root choice, run by the launcher activity while no screen stands: restores the saved state and loads the
     * configuration; unless the app may not run (maintenance, or a newer version required: returned, nothing is
     * shown), the first root is the main screen of the saved country, the welcome page of the country found again
     * under another form (its cart dropped), or the country selection when no country is known.
     */
    suspend fun start(): GetConfigBMImpl.MaintenanceStatus? {
        val root = restoreState()
        val business = root.configBusiness
        business.updateConfigAndComputeBlockedStatus()?.let { return it }
        val stack = DefaultScreenState.instance
        when (business.checkConfAndInitializeCountry()) {
            ConfigResult.Saved -> GivingBMImpl(root.confState!!, business.currentChoice()).let {
                stack.navigate(it)
                it.execute()
            }
            ConfigResult.Success -> stack.navigate(TabBarPage(root.confState!!, business.currentChoice()))
            ConfigResult.Failure -> stack.navigate(SelectCountryViewModel(false))
        }
        return null
    }
}
