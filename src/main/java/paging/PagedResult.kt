package paging

/**
 * What an OMS call that lists page by page answers: one page of items with the response's
 * content-range header (null when the server sends none).
 */
sealed class PagedResult<out T> {
    data class Page<T>(val contentRange: String?, val items: List<T>) : PagedResult<T>()
}
