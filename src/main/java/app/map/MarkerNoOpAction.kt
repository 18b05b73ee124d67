/*
 * Implements the pair-taking action type with an empty body.
 */
package app.map

class MarkerNoOpAction(val owner: MapController) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {}
}
