// Builds serializers the way the serialization plugin does, which needs the library's internal factories.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery

import app.account.AccountFormViewModel
import app.analytics.AnalyticsInterface
import app.util.AppContainer
import app.factory.ServiceLocator
import app.gallery.MutexGuardedStarter
import app.pager.DefaultScreenState
import app.state2.RootState
import com.misavo.android.BaseActivity
import com.misavo.model.models.SizeFilter
import com.misavo.models.delivery.Selection
import com.misavo.models.returns.Return
import com.misavo.models.shop.Media
import com.misavo.models.shop.OrderProductItem
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import com.misavo.states.getRootState
import kotlinx.coroutines.cancelChildren
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import com.misavo.model.models.jolicode.Product as JolicodeProduct

/**
 * Zero-argument factory whose result is selected by [index]; most entries build
 * serializers for the models, the others perform a side effect or fetch a service.
 */
@OptIn(InternalSerializationApi::class)
class ServiceFactory(val index: Int) : () -> Any? {
    /**
     * Unlisted indexes fall to the list-of-strings serializer, as index 28 does explicitly. These
     * are 3, 8 to 14, 17 to 22 and any other value.
     */
    override fun invoke(): Any? = when (index) {
        0 -> Selection.serializer()
        1 -> ListSerializer(Return.ReturnItem.serializer())
        2 -> ListSerializer(OrderProductItem.serializer())
        // Serializes MediaType constants by name, in values() order, with no annotations.
        4 -> createSimpleEnumSerializer("com.misavo.models.shop.Media.MediaType", Media.MediaType.values())
        // Covers the two ProductWithDataInterface implementations, with classes and serializers
        // paired by position.
        5 -> SealedClassSerializer(
            "com.misavo.models.shop.ProductWithDataInterface",
            ProductWithDataInterface::class,
            arrayOf(Product::class, WishListProduct::class),
            arrayOf(Product.serializer(), WishListProduct.serializer()),
            emptyArray()
        )
        // Serializes the ComingSoon object on its own: it encodes no fields and decodes back to
        // that same object.
        6 -> ObjectSerializer(
            "com.misavo.models.shop.WishListProduct.Status.ComingSoon",
            WishListProduct.Status.ComingSoon,
            emptyArray()
        )
        // The cast throws if the locator returns something other than a RootState. A null
        // confState pushes nothing; otherwise an AccountFormViewModel built from it is pushed with
        // a null second argument.
        7 -> { (ServiceLocator.get() as RootState).confState?.let { mConfState -> DefaultScreenState.instance.push(AccountFormViewModel(mConfState), null) }; Unit }
        15 -> {
            // Stops the loop: cancels the running job and every child of its context
            val loop = getRootState().sessionActions
            // Unlike the restart in DependencyFactory, no new job is launched. cancelChildren also
            // cancels any other children of the context's job, while that job itself stays active.
            loop.job?.cancel()
            loop.context.cancelChildren()
            Unit
        }
        // Same lookup as in DependencyFactory: it throws if the container is unset or the result
        // is null or mistyped.
        16 -> AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface
        23 -> ListSerializer(SizeFilter.serializer())
        24 -> MapSerializer(String.serializer(), String.serializer())
        // Indexes 25, 26 and 27 each return a serializer for lists of the Jolicode product model.
        25 -> ListSerializer(JolicodeProduct.serializer())
        26 -> ListSerializer(JolicodeProduct.serializer())
        27 -> ListSerializer(JolicodeProduct.serializer())
        28 -> ListSerializer(String.serializer())
        else -> ListSerializer(String.serializer())
    }
}
