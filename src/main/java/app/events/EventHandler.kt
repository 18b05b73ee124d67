package app.events

/**
 * One-shot event handlers with no target that the release build merged into one class: [kind] says which one runs.
 * A kind nobody wrote yet throws.
 */
class EventHandler(@JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // HomeScreen's clear event: in this build the event holds no data and its handler no target (the
            // event's class throws when built), so taking it is all there is to do.
            8 -> Unit
            else -> throw IllegalArgumentException("EventHandler kind $kind")
        }
    }
}
