package app.dispatch2

import app.components.DateSelectorItem
import app.time.Timestamp

/** Selects [date] on the row: SizeSelector's setter of the selected date is named Values. */
internal fun DateSelectorItem.select(date: Timestamp) = Values(date)
