package app.serialization

import app.account.AddressesScreen
import app.cms.blocks.NavigationTarget
import app.components.OrderList
import app.dispatch2.DatePickedCallback
import app.dispatch2.LambdaDispatcher
import app.dispatch2.ReturnsScreenCallback
import app.factory.ServiceLocator
import app.format.FormatLambdas
import app.json.JsonCodec
import app.json.JsonNameAnnotation
import app.json.internal.JsonNamingException
import app.json.internal.resolveNamingStrategy
import app.navigation.BackStack
import app.screens.AddAddressCoroutine
import app.screens.HomeScreen2
import app.screens.ScreenLambdas
import app.screens.TextCallback
import app.serial.PolymorphicKind
import app.serial.SerialKind
import app.serial.buildSerialDescriptor
import app.state2.RootState
import app.wishlist.WishListPresenter
import app.wishlist.WishListRepository
import checkout2.Basket
import combinedata.ClientConfig
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.config.SiteUrls
import com.misavo.models.delivery.AddressData
import com.misavo.models.returns.OrderReturn
import com.misavo.screens.account.returns.ReturnsScreen
import screens.shop.ProductList
import kotlinx.serialization.descriptors.SerialDescriptor

/** Runs one of several small actions, chosen by [kind], on the captured [first] and [second] values. */
class SwitchedFunction0(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function0<Any> {

    /**
     * Fixes kind 9 with text as first and callback as second, the order branch 9 casts them in.
     */
    constructor(callback: TextCallback, text: String) : this(9, text, callback)

    /**
     * Each branch casts first and second to its own types, so a kind paired with other values
     * throws ClassCastException. Every kind outside 0 to 9 runs the basket branch.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val serializer = second as SealedHierarchySerializer<*>
                buildSerialDescriptor(
                    first as String,
                    PolymorphicKind.Sealed,
                    builderAction = LambdaDispatcher(7, serializer)
                )
            }
            1 -> {
                // Maps each alternative name to the index of the element that declared it. It is
                // filled in element order.
                val namesMap = LinkedHashMap<String, Int>()
                val json = second as JsonCodec
                val serialDescriptor = first as SerialDescriptor
                resolveNamingStrategy(json, serialDescriptor)

                val count = serialDescriptor.j()
                for (i in 0..< count) {
                    // Only the first JsonNameAnnotation of an element is read.
                    val element = serialDescriptor.l(i).filterIsInstance<JsonNameAnnotation>().firstOrNull()

                    element?.names?.forEach { name ->
                        val entity = if (serialDescriptor.f() == SerialKind.ENUM) "enum value" else "property"
                        // A name claimed twice throws and the message names both owners. This
                        // includes a name repeated within one element's annotation.
                        if (namesMap.containsKey(name)) {
                            throw JsonNamingException(
                                "The suggested name '$name' for $entity ${serialDescriptor.k(i)}" +
                                        " is already one of the names for $entity ${serialDescriptor.k(namesMap.getValue(name))}" +
                                        " in $serialDescriptor"
                            )
                        }
                        namesMap[name] = i
                    }
                }
                // Returns the shared empty map when no alternative names exist.
                namesMap.ifEmpty { emptyMap() }
            }
            2 -> {
                val session = (ServiceLocator.get() as RootState).currentSession()
                // Without a current session nothing opens, but Unit is still returned.
                if (session != null) {
                    val target = second as NavigationTarget.Dispatch
                    val productList = ProductList(session, target.key, null, null, null, target.source, 60)
                    (first as HomeScreen2).open(productList)
                }
                // Branches return Unit because invoke must yield a non-null Any.
                Unit
            }
            3 -> {
                val screen = first as AddressesScreen
                BackStack.events.emit(
                    AddAddressCoroutine(screen.repository, (second as AddressData).id, null, null, 28),
                    null
                )
                Unit
            }
            4 -> {
                (first as WishListPresenter).view.displayText(
                    (second as WishListRepository.ProductsInfo).items.joinToString(
                        separator = "\n",
                        transform = FormatLambdas(8)
                    )
                )
                Unit
            }
            // A null SiteUrls or returnsUrl opens nothing.
            5 -> {
                (first as SiteUrls?)?.returnsUrl?.let {
                    (second as ReturnsScreen).router.openUrl(it)
                }
                Unit
            }
            6 -> {
                val orderReturn = second as OrderReturn
                (first as ReturnsScreenCallback).invoke(orderReturn.id)
                Unit
            }
            7 -> {
                minOf(
                    (first as ClientConfig).count(),
                    (second as ClientConfig).count()
                )
            }
            8 -> {
                // Preselects today in UTC milliseconds. DateValidatorPointForward.now() rejects
                // earlier dates.
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointForward.now())
                            .build()
                    )
                    .setTitleText(2131887269)
                    .build()
                val callback = second as DatePickedCallback
                picker.addOnPositiveButtonClickListener(ScreenLambdas(1, picker, callback)::invoke)
                // The tag identifies the dialog within the list's fragment manager.
                picker.show((first as OrderList).fragmentManager(), "DATE_PICKER")
                Unit
            }
            9 -> {
                (second as TextCallback).invoke(first as String)
                Unit
            }
            else -> {
                (first as Basket).onItemClick(second as ProductCartItem)
                Unit
            }
        }
}
