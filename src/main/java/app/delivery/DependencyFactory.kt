// Builds serializers the way the serialization plugin does, which needs the library's internal factories.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery

import app.analytics.AnalyticsInterface
import app.deeplink.DateFormatter
import app.util.AppContainer
import app.pager.DefaultScreenState
import com.misavo.models.delivery.InputType
import com.misavo.model.models.config.SiteConfig
import com.misavo.model.models.jolicode.Variant
import com.misavo.models.returns.Return
import com.misavo.models.shop.Media
import com.misavo.models.shop.OrderProductItem
import com.misavo.models.shop.Product
import com.misavo.models.shop.TypologyFilter
import com.misavo.models.shop.WishListProduct
import com.misavo.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import com.misavo.model.models.jolicode.Product as JolicodeProduct

/**
 * Zero-argument factory whose result is selected by [index]; most entries build
 * serializers for the models, the others perform a side effect or fetch a dependency.
 */
@OptIn(InternalSerializationApi::class)
class DependencyFactory(val index: Int) : () -> Any? {
    /**
     * Each call builds its result anew. Indexes 7 to 13, 18 to 24 and any other unlisted value
     * fall through to the list-of-strings serializer instead of throwing.
     */
    override fun invoke(): Any? = when (index) {
        // Serial names are matched to InputType.values() by position, so this array must keep the
        // enum's order and length. The three nulls give no annotations per constant, and the last
        // null gives none for the class.
        0 -> createAnnotatedEnumSerializer(
            "com.misavo.models.delivery.InputType",
            InputType.values(),
            arrayOf("Capadresse", "Google", "Manuel"),
            arrayOf(null, null, null),
            null
        )
        1 -> Return.Status.serializer()
        2 -> ListSerializer(OrderProductItem.serializer())
        3 -> ListSerializer(TypologyFilter.serializer())
        // Subclasses and their serializers are paired by array position: Photo with Photo's
        // serializer and Video with Video's. The empty array supplies no class annotations.
        4 -> SealedClassSerializer(
            "com.misavo.models.shop.Media",
            Media::class,
            arrayOf(Media.Photo::class, Media.Video::class),
            arrayOf(Media.Photo.serializer(), Media.Video.serializer()),
            emptyArray()
        )
        5 -> ListSerializer(Product.serializer())
        // ComingSoon and InOtherBasket are objects, so each gets an ObjectSerializer. PreOrder
        // uses its own serializer, and the order matches the class array.
        6 -> SealedClassSerializer(
            "com.misavo.models.shop.WishListProduct.Status",
            WishListProduct.Status::class,
            arrayOf(
                WishListProduct.Status.ComingSoon::class,
                WishListProduct.Status.InOtherBasket::class,
                WishListProduct.Status.PreOrder::class
            ),
            arrayOf(
                ObjectSerializer(
                    "com.misavo.models.shop.WishListProduct.Status.ComingSoon",
                    WishListProduct.Status.ComingSoon,
                    emptyArray()
                ),
                ObjectSerializer(
                    "com.misavo.models.shop.WishListProduct.Status.InOtherBasket",
                    WishListProduct.Status.InOtherBasket,
                    emptyArray()
                ),
                WishListProduct.Status.PreOrder.serializer()
            ),
            emptyArray()
        )
        // Returns Unit with no side effect, as index 16 also does.
        14 -> Unit
        15 -> {
            // Restarts the loop: cancels the running job and launches a new one
            val loop = getRootState().sessionActions
            // Each call cancels the job that the previous call stored, so the loop keeps a
            // reference only to the newest checkValidity job.
            loop.job?.cancel()
            // The new job runs in a scope built on the loop's own context.
            loop.job = CoroutineScope(loop.context).launch { loop.checkValidity() }
            Unit
        }
        16 -> Unit
        // The !! throws if the container has no instance yet, and the cast throws if the lookup
        // yields null or another type.
        17 -> AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface
        // A new formatter is made on each call with a fixed day, month-name, year and time
        // pattern.
        25 -> DateFormatter("dd MMMM yyyy \u00e0 HH:mm")
        26 -> ListSerializer(SiteConfig.CountryConfig.serializer())
        // The Jolicode product model is imported under an alias because the shop model is also
        // named Product.
        27 -> ListSerializer(JolicodeProduct.serializer())
        28 -> ListSerializer(Variant.serializer())
        else -> ListSerializer(String.serializer())
    }
}
