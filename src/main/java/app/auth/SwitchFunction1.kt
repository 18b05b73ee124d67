package app.auth

import app.account.SupportDelegate

/**
 * One-argument callbacks with no captured value that the release build merged into one class: [kind] says which one
 * runs, and each branch casts its argument to the type its caller hands in.
 * 9: the support page's dismiss events (SupportDelegate.dismissEvents, observed by its holder). A DismissData is never
 * made (its constructor throws, as the page's dismiss does before it would emit one), so no value reaches this kind:
 * it takes the event and leaves the page as it is.
 */
class SwitchFunction1(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = when (kind) {
        9 -> {
            o as SupportDelegate.DismissData
            Unit
        }
        // Kinds 0, 1, 2 and 26 (Ktor and container set-up blocks of another version) stand in the moved-aside kinds of
        // HttpClientConfigurator and ApiPluginConfigurator.
        else -> throw IllegalArgumentException("SwitchFunction1 has no kind $kind")
    }
}
