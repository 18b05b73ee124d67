package app.forms.choice

/** A checkout step's command button (validation.ValidationState), where checkout2/PackagingViewModel imports it from. */
typealias ValidationState = validation.ValidationState
