package checkout2

import app.feed.ActionDispatcher

// The promo codes screen's call forms: its back arrow and its code entry's validate action as it builds them.

/** The action bar's back arrow as a plain tap (PromoCodesViewModel's onEvent). */
internal fun ActionLambda(action: () -> Unit): () -> Unit = action

/** The code entry's validate action (VerificationCodeItem dispatches the typed text). */
internal fun ActionResolver(onCode: (String?) -> Unit): ActionDispatcher = ActionDispatcher { onCode(it as String?) }
