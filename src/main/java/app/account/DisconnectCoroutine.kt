/*
 * Disconnects the session held by the owner's model when invoked.
 */
package app.account

class DisconnectCoroutine(private val owner: ParametersScreen) {
    suspend fun invokeSuspend() {
        val model = owner.model
        model.connectedConfState.connectedState.session.disconnect()
    }
}
