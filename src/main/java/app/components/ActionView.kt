package app.components

/** A view that runs an action (a form field's action key): the event it hands its action, as the observers name it. */
interface ActionView {
    /** The action was run (app.forms.choice.ButtonState.ClickEvent). */
    interface Click
}
