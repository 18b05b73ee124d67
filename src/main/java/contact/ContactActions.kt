package contact

/** The contact actions (open a link, call, write) as delivery.stepper.DispatchFunction imports them. */
typealias ContactActions = app.device.ContactActions
