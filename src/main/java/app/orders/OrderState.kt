package app.orders

import com.misavo.models.Order
import combinedata.BaseRepository
import combinedata.defaultPersistence
import kotlinx.serialization.KSerializer
import paging.PagedResult

/**
 * The shopper's orders of [repository] (an account store), newest first as the OMS lists them:
 * [fetchPage] answers one [PagedResult.Page] of orders per page number.
 */
class OrderState(
    val repository: BaseRepository,
    serializer: KSerializer<Order>,
    fetchPage: suspend (pageNumber: Int, pageSize: Int) -> Any?,
) : BaseRepository.ListCacheEntry<Order>(
    key = "ORDERS",
    serializer = serializer,
    policy = defaultPersistence(),
    fetchPage = { pageNumber, pageSize ->
        @Suppress("UNCHECKED_CAST")
        (fetchPage(pageNumber, pageSize) as PagedResult.Page<Order>).items
    },
)
