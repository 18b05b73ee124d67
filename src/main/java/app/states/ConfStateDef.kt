package app.states

/** A country's configuration under the name Linker casts it to: app.state2.ConfState. */
typealias ConfStateDef = app.state2.ConfState
