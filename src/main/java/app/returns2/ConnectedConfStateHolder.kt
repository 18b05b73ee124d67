/*
 * Holds one connected configuration state for passing around as a single immutable value.
 */
package app.returns2

import app.state2.ConnectedConfState2

class ConnectedConfStateHolder(val connectedConfState: ConnectedConfState2)
