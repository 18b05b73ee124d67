package app.translation.cache

/**
 * Action that does nothing.
 */
public object NoOpAction : () -> Unit {
    /**
     * Shared single instance; calling it has no effect and returns Unit.
     */
    public override fun invoke() {
    }
}
