package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The header of the DHL pick-up day tapped on the calendar (LambdaDispatcher 22), above its slots: the day
 * written out (the UI factory's date header card shows it as given).
 */
class ParametersModel(date: LocalDate?) : CoroutineLauncher<Any?>() {

    val dateView = ServiceLocator.uiFactory.createDateHeaderItem(
        date?.toJavaLocalDate()?.format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault()))
            ?.replaceFirstChar { it.uppercaseChar() } ?: ""
    )

    override val proxy: WebViewController get() = dateView
}

/** The header followed by the [rows] it heads (the pick-up slots' day and period headers). */
fun CoroutineLauncher<*>.wrap(rows: List<*>): List<CoroutineLauncher<*>> = listOf(this) + rows.map { it as CoroutineLauncher<*> }
