package combinedata

/**
 * A flow a screen's scope hands out, whatever it carries (UserNameLoader's site URLs, the main model's cart count).
 */
typealias Flow2 = kotlinx.coroutines.flow.Flow<*>
