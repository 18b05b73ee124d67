package app.screens

import app.cms.blocks.CmsBlock
import app.factory.AppComponent
import app.pager.BaseScreen
import app.pager.ScopeResult
import app.session.Session
import app.session.SessionStore
import com.misavo.models.config.SiteUrls
import combinedata.DataFlow
import kotlin.coroutines.CoroutineContext

/*
 * The home page's model as the home page reads it: HomeModel (Kotlin properties) seen through the Java
 * WebScreenDependencies that HomeScreenBase.store is.
 */

/** The home page's model in Kotlin's property form (HomeModel): its blocks, the settings it follows, the site's URLs. */
interface ListNavigator {
    val session: DataFlow<List<CmsBlock>>
    val settings: SessionStore.Settings
    val siteUrls: SiteUrls?
}

/** The home page's model for a screen running in [context] (HomeScreenBase.store): a HomeModel. */
fun AppComponent.createSiteMap(context: CoroutineContext): WebScreenDependencies = HomeModel(context).asDependencies()

/** [this] model under WebScreenDependencies' getters: a Kotlin property cannot implement a Java getter. */
fun ListNavigator.asDependencies(): WebScreenDependencies = object : WebScreenDependencies {
    override fun getSiteUrls(): SiteUrls? = this@asDependencies.siteUrls
    override fun getSettings(): SessionStore.Settings = this@asDependencies.settings
    override fun getSession(): Session<*> = this@asDependencies.session
}

/** [url] with the site's address before it when it is a path (HomeScreen2.actionFor's same-site check). */
internal fun toAbsoluteUrl(url: String) = url.toAbsoluteUrl()

/** Removes the screens stacked above [screen] in this stack (HomeScreen2's config observer). */
fun ScopeResult.removeAbove(screen: BaseScreen<*>) {
    if (screen.stack === this) screen.removeAbove()
}

/** A tap action whose result is not used (HomeScreen2.actionFor's targets that return one): run for its effect. */
fun (() -> Any?).asUnitAction(): () -> Unit = { invoke() }
