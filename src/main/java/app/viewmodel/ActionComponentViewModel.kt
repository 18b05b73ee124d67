/*
 * Ties an ActionComponentDelegate to the ViewModel lifecycle: it exposes the delegate's events,
 * gives it viewModelScope at creation and releases it in onCleared after an optional debug log.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ComponentConfig
import app.delegate.ActionComponentDelegate
import app.flow.ActionComponentContract
import app.flow.ActionComponentEventHandler
import app.log.LogLevel
import app.log.Logger2
import app.navigation.ActionComponentEvent
import app.navigation.ScreenStack
import app.provider.ActionComponentState
import kotlinx.coroutines.flow.Flow

class ActionComponentViewModel(
    override val delegate: ActionComponentDelegate,
    actionComponentEventHandler: ActionComponentEventHandler
) : ViewModel(), ActionComponentContract, ScreenStack {
    override val events: Flow<ActionComponentEvent> = delegate.events

    init {
        // Coroutines the delegate launches in this scope are cancelled when the ViewModel is
        // cleared.
        delegate.attachScope(viewModelScope)
    }

    override fun onCleared() {
        val level = LogLevel.DEBUG
        if (Logger2.instance.isLoggable(level)) {
            // Tag is the simple class name without a "Kt" suffix
            val name = ActionComponentViewModel::class.java.name
            val simpleName = name.substringBefore('$').substringAfterLast('.')
            // For this class the tag works out to "CO.ActionComponentViewModel": there is no '$',
            // the segment after the last '.' is kept, and there is no "Kt" suffix to drop.
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            Logger2.instance.log(level, tag, "onCleared", null)
        }
        delegate.release()
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = ActionComponentState(null, null, ComponentConfig())
    }
}
