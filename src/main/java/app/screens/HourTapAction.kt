package app.screens

/** The tap of a pick-up hour's row as UiFactory.createHourItem names it: HourItem's onTap. */
typealias HourTapAction = PopupController
