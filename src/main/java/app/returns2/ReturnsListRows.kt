package app.returns2

import app.deeplink.DateFormatter
import app.pager.interleave
import app.time.ArticlePrice

/** What a tap on a return's summary does (ActionLambda3 1: opens the return's detail). */
typealias ActionLambda = ActionLambda3

/** The returns list's tap on a return: ActionLambda3(list, connected state, return, 1) opens its detail. */
typealias ReturnAction = ActionLambda3

/** The row of one return in the list: its summary, with its action button. */
typealias ReturnRow = ReturnDetails

/** The header of one month's returns in the list (its name, e.g. "mars 2026"), as a title row. */
typealias MonthHeader = ReturnTitleItem

/** The header followed by the rows it heads. */
fun ReturnTitleItem.withRows(rows: List<Any?>): List<Any?> = listOf(this) + rows

/** [separator] between each two of the rows (app.pager.interleave, for any list). */
fun <T> List<T>.interleave(separator: () -> T): List<T> = ArrayList(this).interleave(separator)

/** The date as this formatter writes it. */
fun DateFormatter.format(instant: ArticlePrice): String = format2(instant)
