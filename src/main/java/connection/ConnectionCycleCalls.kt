package connection

import app.factory.AppComponent
import app.factory.ServiceLocator
import app.state2.ConfigState
import kotlin.coroutines.CoroutineContext

/*
 * The sign-in screens' calls into the screen cycle under the names they use: their scopes come from
 * the scopes' factory (AppComponent, ServiceLocator.confService).
 */

val ServiceLocator.scopes: AppComponent
    get() = confService

/** The sign-in screen's scope, on [context] and the country configuration [confState]. */
fun AppComponent.create(context: CoroutineContext, confState: ConfigState): ConnectionScope =
    createConnectionScope(context, confState)

/**
 * The screen ConnectionScreen falls back to when no custom tab or browser opens: the sign-in page
 * in the app's own web view ([ConnectionWeb], which takes the same onDismiss callback).
 */
typealias ButtonsSpec = ConnectionWeb

/** Takes this screen off the stack it was pushed on (BaseScreen.popBackTo), with [transition]. */
fun app.pager.BaseScreen<*>.close(transition: app.transition.ScreenTransition?) = popBackTo(transition)

/** Adds [text] in the scope's style (SpanScope.addText), as the gift message line appends it. */
fun app.richtext.SpannedBuilder.SpanScope.append(text: String) = addText(text)

/** The web view item itself, as ConnectionWeb hands it to its page (createConnectionPage's webView). */
val app.pager.WebViewController3.factory: app.pager.WebViewController3 get() = this

/** The sign-in sheet's back: the view runs [action] (its continue tap, which dismisses the sheet) on a back press. */
fun app.pager.BaseScreen3<*>.attach(action: () -> Any?) = setBackAction(action)
