// The observers of GivingSection.createPresenter that were moved out of it, as they stood: the click and close events'.
// Each hands its events to a callback R8 merged into a library's package (io.ktor.http.d_2 kind 4, io.ktor.websocket.c_2
// kind 2) that is in no tree; nothing sets either flow (GivingSectionEvent's init throws). Left out of the build (left-out.txt).
package app.checkout.ui

private fun GivingSection.movedObservers(presenter: app.pager.BindingHolder<*>) {
        presenter.observeEvents(
            events = clickEvents,
            onEvent = io.ktor.http.d_2(4)
        )
        presenter.observeEvents(
            events = closeEvents,
            onEvent = io.ktor.websocket.c_2(2)
        )
}
