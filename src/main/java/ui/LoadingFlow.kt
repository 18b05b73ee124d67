package ui

/** The action bar of a checkout step (title, back tap, right button) under the name StepSummary gives it. */
typealias LoadingFlow = app.components.TitledActionItem
