/*
 * Keeps the signed-in account's data and actions in one repository: cached entries for the user,
 * payment cards, orders, returns, returnable orders, credits, notification settings and
 * per-country time zones, plus suspend calls that reach the services directly. Every loader and
 * call takes the country and connected state from connectedConfState at the moment it runs, so
 * they always follow the current configuration. Most one-shot calls map service responses into app
 * models and leave the caches alone. refreshOrder, updateUser and updateNotification write their
 * results back into orderState, userInfosState and notificationSettings, so readers of those
 * entries see the change without another load.
 */
package app.cart

import alerts.AlertBMImpl
import alerts.ItemAlertOperations
import alerts.WishListBMImpl
import api.oms.OmsPublicClient
import app.account.CreditService
import app.account.ReturnServices
import app.analytics.AnalyticsInterface
import app.cart.request.CheckoutServices
import app.cart.request.CmsShippingService
import app.cart.request.UserApi
import app.deeplink.CurrencyFormatter
import app.dispatch2.AlertServices
import app.dispatch2.EcardServices
import app.dispatch2.NotificationsServices
import app.dispatch2.OrderServices
import app.dispatch2.WishListServices
import app.factory.ServiceLocator
import app.orders.OrderState
import app.state2.ConnectedConfState
import app.state2.RootState
import app.time.ArticlePrice
import com.misavo.model.models.jolicode.user.User
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.model.models.oms.returns.toReturn
import com.misavo.models.AddressInfos
import com.misavo.models.Order
import com.misavo.models.OrderDetail
import com.misavo.models.cart.Credit
import com.misavo.models.notifications.NotificationEntity
import com.misavo.models.payment.PaymentCard
import com.misavo.models.returns.Return
import com.misavo.models.returns.ReturnRelayPoint
import com.misavo.models.returns.ReturnableItems
import com.misavo.models.returns.ReturnableOrder
import com.misavo.models.shop.Item
import com.misavo.models.shop.OrderProductItem
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.screens.account.returns.NewReturn
import combinedata.BaseRepository
import combinedata.BaseRepository.ListCacheEntry
import combinedata.CachePolicies
import combinedata.ObservableState
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import alerts.AlertBMImpl as AlertActions
import app.cart.request.CmsShippingService as DeliveryServices
import app.cart.request.UserApi as UserServices
import alerts.WishListBMImpl as WishlistActions

/**
 * Each service default is resolved through ServiceLocator.container with !!, so building this
 * class without passing every service needs the container set first, or construction throws a
 * NullPointerException. The key is handed to BaseRepository and to both action objects, so their
 * entries share one namespace.
 */
class AccountStore(
    key: String,
    val rootState: RootState,
    val connectedConfState: ConnectedConfState,
    val paymentServices: CheckoutServices = ServiceLocator.container!!.get(CheckoutServices::class),
    val wishListServices: WishListServices = ServiceLocator.container!!.get(WishListServices::class),
    val alertServices: AlertServices = ServiceLocator.container!!.get(AlertServices::class),
    val ecardServices: EcardServices = ServiceLocator.container!!.get(EcardServices::class),
    val omsPublicClient: OmsPublicClient = ServiceLocator.container!!.get(OmsPublicClient::class),
    val creditService: CreditService = ServiceLocator.container!!.get(CreditService::class),
    val userServices: UserServices = ServiceLocator.container!!.get(UserServices::class),
    val orderServices: OrderServices = ServiceLocator.container!!.get(OrderServices::class),
    val returnServices: ReturnServices = ServiceLocator.container!!.get(ReturnServices::class),
    val segment: AnalyticsInterface = ServiceLocator.container!!.get(AnalyticsInterface::class),
    val deliveryServices: DeliveryServices = ServiceLocator.container!!.get(DeliveryServices::class),
    val notificationsServices: NotificationsServices = ServiceLocator.container!!.get(NotificationsServices::class)
) : BaseRepository(key), Wishlist, ItemAlertOperations {

    /**
     * Built from the same key, configuration state, wish-list services and analytics as this
     * store. addItemAlert and removeItemAlert delegate to it.
     */
    val cartActions: WishlistActions = WishlistActions(
        key,
        connectedConfState,
        wishListServices,
        omsPublicClient,
        segment
    )

    /**
     * Shares the store's key, configuration state and analytics, but uses the alert services
     * instead of the wish-list ones.
     */
    val alertActions: AlertActions = AlertActions(
        key,
        connectedConfState,
        alertServices,
        segment
    )

    /**
     * Timed cache of the user's profile under the USER_INFOS key. updateUser loads from it and
     * then overwrites it with the server's answer.
     */
    val userInfosState = CacheEntry<User>(
        "USER_INFOS",
        User.serializer(),
        CachePolicies.timed(),
        300000L,
    ) {
        // Runs only when the cache decides a load is needed, with the country and connection state
        // read at that moment.
        userServices.getUser(connectedConfState.confState.country, connectedConfState.connectedState)
    }

    /** The user's infos under the name the main model reads them by (currentUser.load(maxAge)). */
    val currentUser: CacheEntry<User> get() = userInfosState

    /**
     * Timed cache of a map from a string key to ordered (id, label) string pairs. The nested Map,
     * List and Pair serializers have to match this exact type for the cache to serialize its
     * value.
     */
    val dhlTimezoneState: CacheEntry<Map<String, List<Pair<String, String>>>> = CacheEntry(
        "DHL_TIMEZONE",
        MapSerializer(
            String.serializer(),
            ListSerializer(PairSerializer(String.serializer(), String.serializer()))
        ),
        CachePolicies.timed(),
        300000L,
    ) {
        // Each country's time zones as (id, label) pairs, in the order the server lists them.
        returnServices.getDhlTimeZoneCountries(connectedConfState.confState.country, connectedConfState.connectedState)
            .timezones.mapValues { (_, zones) -> zones.toList() }
    }

    /**
     * Observable flag that starts at false, with null as its second argument.
     */
    val isBusy = ObservableState(false, null)

    /**
     * Adding an item alert is routed through cartActions.addToWishList with the same product,
     * variant and item.
     */
    override suspend fun addItemAlert(product: Product, variant: Variant, item: Item) =
        cartActions.addToWishList(product, variant, item)

    /**
     * Mirror of addItemAlert, removing through cartActions.removeFromWishList.
     */
    override suspend fun removeItemAlert(product: Product, variant: Variant, item: Item) =
        cartActions.removeFromWishList(product, variant, item)

    /**
     * Asks the server to refresh the order, then downloads its full detail. If that order is in
     * the orders list already held by orderState, it is replaced there by a summary built from the
     * new detail. The detail is returned either way.
     */
    suspend fun refreshOrder(orderId: String): OrderDetail {
        // Runs before fetchOrderDetail so that the detail read next reflects the server-side
        // refresh.
        orderServices.refreshOrder(connectedConfState.confState.country, orderId, connectedConfState.connectedState)
        val details = fetchOrderDetail(orderId)
        // Reads the orders list currently held by orderState, passing null as the argument.
        val cache = orderState.fetch(null)
        // Matches by id. If no kept order has this id, the list is not touched and only the detail
        // is returned.
        val order = cache.find { it.id == orderId }

        if (order != null) {
            // The summary takes only each product's image URL from the detail, as Order.Item
            // entries in the detail's product order.
            val updatedOrder = Order(
                details.id,
                details.totalPrice,
                details.totalDisplayPrice,
                details.status,
                details.totalProductQuantity,
                details.createdAt,
                details.products.map { product -> Order.Item(product.imageUrl) },
                details.shipping
            )
            // Swap the kept order for the refreshed one
            orderState.update(cache.map { if (it == order) updatedOrder else it })
        }

        // The caller gets the full detail, not the shorter Order summary written into the cache.
        return details
    }

    /**
     * Timed cache of saved payment cards under PAYMENT_MEANS, serialized as a list.
     */
    val paymentMeansState: CacheEntry<List<PaymentCard>> = CacheEntry(
        "PAYMENT_MEANS",
        ListSerializer(PaymentCard.serializer()),
        CachePolicies.timed(),
        300000L,
    ) {
        // Loaded through paymentCards(), with no country or state passed here.
        paymentCards()
    }

    /**
     * Receives this before the properties declared below it are initialised. Until construction
     * finishes, the OrderState constructor must not read notificationSettings, returnsState,
     * returnableOrdersState or creditsState.
     */
    val orderState = OrderState(
        this,
        Order.serializer(),
    ) { pageNumber, pageSize ->
        orderServices.getOrders(connectedConfState.connectedState, connectedConfState.confState.country, pageNumber, pageSize)
    }

    /**
     * Timed cache of the notification configuration. updateNotification refreshes it right after
     * posting a change.
     */
    val notificationSettings: CacheEntry<NotificationEntity> = CacheEntry(
        "WS_NOTIFICATION_CONFIG",
        NotificationEntity.serializer(),
        CachePolicies.timed(),
        300000L,
    ) { notificationsServices.getNotificationsConfig(connectedConfState.confState.country, connectedConfState.connectedState) }

    /**
     * Paged list cache under an untimed policy, unlike the timed entries around it. Each page of
     * server returns is converted with toReturn before it is stored.
     */
    val returnsState: ListCacheEntry<Return> = ListCacheEntry(
        "RETURNS",
        Return.serializer(),
        CachePolicies.untimed(),
    ) { pageNumber, pageSize ->
        returnServices.getReturns(connectedConfState.connectedState, connectedConfState.confState.country, pageSize, pageNumber)
            .map { it.toReturn() }
    }

    /**
     * Timed cache of the orders the user can still return, fetched as one whole list with no
     * paging.
     */
    val returnableOrdersState: CacheEntry<List<ReturnableOrder>> = CacheEntry(
        "RETURNABLE_ORDERS",
        ListSerializer(ReturnableOrder.serializer()),
        CachePolicies.timed(),
        300000L,
    ) { returnServices.getReturnableOrders(connectedConfState.confState.country, connectedConfState.connectedState) }

    /**
     * Takes the connection state and order id but no country, and returns fresh data each time
     * without caching.
     */
    suspend fun fetchReturnableItems(orderId: String): ReturnableItems {
        val items = returnServices.getReturnableItems(connectedConfState.connectedState, orderId)
        // One entry per unit, so each piece can be picked on its own
        return ReturnableItems(
            returnableItems = buildList {
                // For example, an item with quantity 3 becomes three copies with quantity 1, and
                // an item with quantity 0 adds no entry.
                items.returnableItems.forEach { item ->
                    repeat(item.quantity) { add(item.copy(quantity = 1)) }
                }
            },
            nonReturnableItems = buildList {
                // Non-returnable items are split the same way, so both lists count single units.
                items.nonReturnableItems.forEach { item ->
                    repeat(item.quantity) { add(item.copy(quantity = 1)) }
                }
            }
        )
    }

    /**
     * Timed cache of the user's credits, filled by collectCredits.
     */
    val creditsState: CacheEntry<List<Credit>> = CacheEntry(
        "CREDITS",
        ListSerializer(Credit.serializer()),
        CachePolicies.timed(),
        300000L,
    ) { collectCredits() }

    /**
     * Downloads one order's detail and copies it field by field into OrderDetail. Of the
     * addresses, only the shipping address is kept. The result is not cached, and refreshOrder
     * relies on it.
     */
    suspend fun fetchOrderDetail(orderId: String): OrderDetail {
        // The argument order here is country, order id, connection state, which differs from some
        // of the other service calls.
        val order = orderServices.getOrderDetail(connectedConfState.confState.country, orderId, connectedConfState.connectedState)
        // For each product, link is productUrl prefixed with a fixed site address, or empty when
        // productUrl is null. path keeps the raw productUrl, and multiProducts stays null when the
        // response has none.
        return OrderDetail(
            id = order.id,
            totalPrice = order.totalPrice,
            totalDisplayPrice = order.totalDisplayPrice,
            subTotalDisplayPrice = order.subTotalDisplayPrice,
            shippingDisplayPrice = order.shippingDisplayPrice,
            discountPrice = order.discountPrice,
            discountDisplayPrice = order.discountDisplayPrice,
            amountDutiesAndOtherFees = order.amountDutiesAndOtherFees,
            amountDutiesAndOtherFeesDisplay = order.amountDutiesAndOtherFeesDisplay,
            status = order.status,
            isReturnable = order.isReturnable,
            totalProductQuantity = order.totalProductQuantity,
            createdAt = order.createdAt,
            updatedAt = order.updatedAt,
            products = order.products.map { orderProduct ->
                OrderProductItem(
                    label = orderProduct.label,
                    imageUrl = orderProduct.imageUrl,
                    orderItemProductId = orderProduct.orderItemProductId,
                    link = orderProduct.productUrl?.let { "https://www.shop.example$it" }.orEmpty(),
                    path = orderProduct.productUrl,
                    colorLabel = orderProduct.colorLabel,
                    sizeLabel = orderProduct.sizeLabel,
                    unitPrice = orderProduct.unitPrice,
                    unitDisplayPrice = orderProduct.unitDisplayPrice,
                    quantity = orderProduct.quantity,
                    multiProducts = orderProduct.multiProducts?.map { bundle ->
                        OrderDetail.MultiProductItem(
                            label = bundle.label,
                            imageUrl = bundle.imageUrl,
                            colorLabel = bundle.colorLabel,
                            sizeLabel = bundle.sizeLabel,
                        )
                    },
                    gift = orderProduct.gift,
                    returnableQuantity = orderProduct.returnableQuantity,
                    ecardProperty = orderProduct.ecardProperty,
                    isFinalSale = orderProduct.isFinalSale,
                )
            },
            isCancelable = order.isCancelable,
            invoiceLink = order.invoiceLink,
            addresses = OrderDetail.Addresses(shipping = order.addresses.shipping),
            shipping = order.shipping,
            isPoshmarkResellable = order.isPoshmarkResellable,
        )
    }

    /**
     * Fetches one return by id and converts it with toReturn. Neither returnsState nor any other
     * cache is touched.
     */
    suspend fun fetchReturn(id: String): Return {
        val returnResponse = returnServices.getReturn(connectedConfState.confState.country, id, connectedConfState.connectedState)
        return returnResponse.toReturn()
    }

    /**
     * Each nullable argument goes into UserUpdate as it is, and only the email comes from the user
     * already held.
     */
    suspend fun updateUser(
        gender: Long?,
        birthDate: ArticlePrice?,
        name: String?,
        firstname: String?,
        phone: String?,
        optinInvitation: Boolean?
    ) {
        // State and country are read once, so the loaded user and the update both use the same
        // values.
        val state = connectedConfState.connectedState
        val country = connectedConfState.confState.country
        // Only the email is read from this user. Every other field sent in the update comes from the
        // arguments, so an older cached copy is enough here.
        val user = userInfosState.load(Long.MAX_VALUE)
        // The update goes out as one request built from the arguments and the loaded email.
        val updatedUser = this.userServices.modifyUser(
            state,
            country,
            UserUpdate(gender, firstname, name, user.email, birthDate, phone, optinInvitation)
        )

        // Stores the user the server returned, so currentUser readers get the new profile without
        // another load.
        userInfosState.update(updatedUser)
    }

    /**
     * Checks a gift card's balance with the given credentials and returns it as a formatted
     * currency string. Nothing is cached.
     */
    suspend fun checkECardBalance(email: String, password: String): String {
        val checkECardResponse = this.ecardServices.checkEcard(
            connectedConfState.confState.country,
            email,
            password,
            connectedConfState.connectedState
        )

        val data = checkECardResponse.data
        // The raw balance is divided by 100 before it is formatted in the currency returned with
        // it.
        return CurrencyFormatter.formatCurrency(data.balance / 100, data.currency)
    }

    /**
     * Posts the new return and converts the server's answer with toReturn. returnsState is left as
     * it was.
     */
    suspend fun createReturn(returnRequest: NewReturn): Return {
        return returnServices.postReturn(
            connectedConfState.connectedState,
            connectedConfState.confState.country,
            returnRequest
        ).toReturn()
    }

    /**
     * Looks up relay points near a coordinate and maps each one to ReturnRelayPoint. Here
     * searchPostalCode is the relay's own postcode, because no postal code was searched.
     */
    suspend fun fetchRelayPoints(
        shippingMode: String?,
        lat: Double,
        lng: Double
    ): List<ReturnRelayPoint> {
        // No connection state is passed to this lookup, only the country, shipping mode and
        // coordinates.
        return deliveryServices.getNearbyPickupPoints(
            connectedConfState.confState.country,
            shippingMode,
            lat,
            lng,
        ).map {
            // Opening hours keep their day keys. Each slot's begin and end are turned into strings
            // with toString.
            ReturnRelayPoint(
                id = it.id,
                name = it.name,
                searchPostalCode = it.relayAddress.postcode,
                address = it.relayAddress.address,
                postalCode = it.relayAddress.postcode,
                city = it.relayAddress.city,
                latitude = it.relayAddress.latitude,
                longitude = it.relayAddress.longitude,
                openingHours = it.openingHours.map { entry ->
                    entry.key to entry.value.map {
                        // Each HoursSlot holds the slot's begin and end as text.
                        ReturnRelayPoint.HoursSlot(
                            begin = it.begin.toString(),
                            end = it.end.toString()
                        )
                    }
                }.toMap(),
            )
        }
    }

    /**
     * Same mapping as fetchRelayPoints but searched by the query string q. q itself is stored as
     * searchPostalCode on every result.
     */
    suspend fun fetchRelayPointsByCode(
        shippingMode: String?,
        q: String
    ): List<ReturnRelayPoint> = deliveryServices
        .getShippingModes(
            connectedConfState.confState.country,
            shippingMode,
            q
        )
        .map { point ->
            ReturnRelayPoint(
                id = point.id,
                name = point.name,
                searchPostalCode = q,
                address = point.relayAddress.address,
                postalCode = point.relayAddress.postcode,
                city = point.relayAddress.city,
                latitude = point.relayAddress.latitude,
                longitude = point.relayAddress.longitude,
                openingHours = point.openingHours.map { entry ->
                    entry.key to entry.value.map { slot ->
                        ReturnRelayPoint.HoursSlot(
                            begin = slot.begin.toString(),
                            end = slot.end.toString()
                        )
                    }
                }.toMap()
            )
        }

    /**
     * Posts the settings, then returns the value reloaded into notificationSettings rather than
     * the entity that was passed in, so the caller sees what the server stored.
     */
    suspend fun updateNotification(entity: NotificationEntity): NotificationEntity {
        // This call takes the entity first, then connection state and country, unlike the
        // country-first loaders.
        notificationsServices.postNotifications(entity, connectedConfState.connectedState, connectedConfState.confState.country)
        return notificationSettings.refresh()
    }

    /**
     * Returns the resell page's URL from the response data.
     */
    suspend fun createPoshmarkResell(orderId: String, productId: String): String {
        // Sends country, order id, product id and connection state, and reads the url field from
        // the response's data.
        return orderServices.createPoshmarkResell(
            connectedConfState.confState.country,
            orderId,
            productId,
            connectedConfState.connectedState
        ).data.url
    }
}
