package app.device

/**
 * Marker of the screen states and holders that are released with their screen (ParametersActions,
 * AccountScreenActions, WebScreenPresenter, ContactHolder, DisconnectScreen); none adds a member through it.
 */
interface Disposable
