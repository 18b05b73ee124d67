/*
 * Subclasses get a scope, built once per instance by the configuration service from the parent
 * context and the passed state.
 */
package app.account

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.state2.ConnectedConfState2

abstract class ConnectedBase(confState: ConnectedConfState2): CoroutineLauncher<PersonalInfosActionsExt.PersonalInfosStateE>() {
    val scope = ServiceLocator.confService.createConnectedScope(parentContext, confState)
}
