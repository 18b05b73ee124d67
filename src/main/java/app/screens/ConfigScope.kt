package app.screens

import app.state2.ConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the welcome text once at construction; later config changes are not seen.
 */
class ConfigScope(
    override val coroutineContext: CoroutineContext,
    confState: ConfState
) : CoroutineScope {
    /** The configuration the scope was made for (the look book fetches its pages through it). */
    val confState: ConfState = confState

    /** Texte d'accueil, vide s'il est absent. */
    val welcomeText: String = confState.country.misc.welcome ?: ""
}
