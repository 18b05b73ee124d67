package app.results

/** A result a screen hands back through [app.pager.RegistryStore.stateChannel]. */
interface ScreenResult
