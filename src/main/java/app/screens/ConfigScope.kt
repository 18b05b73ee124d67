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
    /** Texte d'accueil, vide s'il est absent. */
    val welcomeText: String = confState.country.misc.welcome ?: ""
}
