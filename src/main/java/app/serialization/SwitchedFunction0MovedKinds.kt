// The branches of SwitchedFunction0's when(kind) that were moved out of it, as they stood: kinds 0, 1, 3, 4, 7, 8, 5; and (s4: no caller passes it, OrderReturn has no id) 6.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into SwitchedFunction0 once what they name exists. Left out of the build (left-out.txt).
package app.serialization

import app.account.AddressesScreen
import app.components.OrderList
import app.dispatch2.DatePickedCallback
import app.dispatch2.LambdaDispatcher
import app.format.FormatLambdas
import app.json.JsonCodec
import app.json.JsonNameAnnotation
import app.json.internal.JsonNamingException
import app.json.internal.resolveNamingStrategy
import app.navigation.BackStack
import app.screens.AddAddressCoroutine
import app.screens.ScreenLambdas
import app.serial.PolymorphicKind
import app.serial.SerialKind
import app.serial.buildSerialDescriptor
import app.wishlist.WishListPresenter
import app.wishlist.WishListRepository
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.misavo.models.config.SiteUrls
import com.misavo.models.delivery.AddressData
import com.misavo.screens.account.returns.ReturnsScreen
import combinedata.ClientConfig
import kotlinx.serialization.descriptors.SerialDescriptor

            /**
             * Kind 0 builds a sealed polymorphic descriptor named by first. Its builder action is
             * a LambdaDispatcher (selector 7) holding the sealed serializer.
             */
            0 -> {
                val serializer = second as SealedHierarchySerializer<*>
                buildSerialDescriptor(
                    first as String,
                    PolymorphicKind.Sealed,
                    builderAction = LambdaDispatcher(7, serializer)
                )
            }
            /**
             * Kind 1 maps every alternative name from each element's first JsonNameAnnotation to
             * that element's index. resolveNamingStrategy is called for the codec and descriptor
             * before the loop.
             */
            1 -> {
                val namesMap = LinkedHashMap<String, Int>()
                val json = second as JsonCodec
                val serialDescriptor = first as SerialDescriptor
                resolveNamingStrategy(json, serialDescriptor)

                val count = serialDescriptor.j()
                for (i in 0..< count) {
                    val element = serialDescriptor.l(i).filterIsInstance<JsonNameAnnotation>().firstOrNull()

                    // A name seen twice throws JsonNamingException naming both elements, even
                    // within one element: names ["id", "id"] on element 0 store id→0, then fail on
                    // the second. The message says "enum value" for an ENUM descriptor and
                    // "property" otherwise.
                    element?.names?.forEach { name ->
                        val entity = if (serialDescriptor.f() == SerialKind.ENUM) "enum value" else "property"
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
                // When no names were found, the empty LinkedHashMap is replaced by emptyMap();
                // otherwise the map keeps the names in the order they were met.
                namesMap.ifEmpty { emptyMap() }
            }
            /**
             * Kind 3 does not run the address coroutine itself. It emits an AddAddressCoroutine
             * for the screen's repository and the address id onto BackStack.events.
             */
            3 -> {
                val screen = first as AddressesScreen
                BackStack.events.emit(
                    AddAddressCoroutine(screen.repository, (second as AddressData).id, null, null, 28),
                    null
                )
                Unit
            }
            /**
             * Kind 4 shows the products' items one per line, each turned into text by
             * FormatLambdas(8).
             */
            4 -> {
                (first as WishListPresenter).view.displayText(
                    (second as WishListRepository.ProductsInfo).items.joinToString(
                        separator = "\n",
                        transform = FormatLambdas(8)
                    )
                )
                Unit
            }
            /**
             * Kind 7 yields the smaller of the two configurations' counts, so 3 and 5 give 3.
             */
            7 -> {
                minOf(
                    (first as ClientConfig).count(),
                    (second as ClientConfig).count()
                )
            }
            /**
             * Kind 8 builds a date picker that opens on today's UTC date and accepts only dates
             * from now onward.
             */
            8 -> {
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
                // A confirmed pick reaches the callback through ScreenLambdas, which also holds
                // the picker.
                picker.addOnPositiveButtonClickListener(ScreenLambdas(1, picker, callback)::invoke)
                // The picker is shown on the order list's fragment manager under the tag
                // DATE_PICKER.
                picker.show((first as OrderList).fragmentManager(), "DATE_PICKER")
                Unit
            }
            /**
             * Kind 5 opens the returns URL in the screen's router. A null configuration or a null
             * URL opens nothing, and the branch still yields Unit.
             */
            5 -> {
                (first as SiteUrls?)?.returnsUrl?.let {
                    (second as ReturnsScreen).router.openUrl(it)
                }
                Unit
            }

            /**
             * Kind 6 passes the return's id to the callback.
             */
            6 -> {
                val orderReturn = second as OrderReturn
                (first as ReturnsScreenCallback).invoke(orderReturn.id)
                Unit
            }
