/*
 * Supplies the home screen's data. The block list is a flow combined from the root state's
 * configuration holder, starting as an empty list.
 */
package app.screens

import app.cms.blocks.CmsBlock
import combinedata.CombineData
import combinedata.DataFlow
import com.misavo.models.config.SiteUrls
import com.misavo.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class HomeModel(override val coroutineContext: CoroutineContext) : ListNavigator, CoroutineScope {

    override val session: DataFlow<List<CmsBlock>> =
        CombineData.combine(
            this,
            getRootState().confHolder,
            emptyList()
        ) { conf -> conf?.confCore?.pagesAccueil }

    override val settings =
        getRootState().globalActions.settings

    /**
     * Read again on each access, so it follows the current configuration. It is null while the
     * configuration, its country or the URLs are absent.
     */
    override val siteUrls: SiteUrls?
        get() = getRootState().confState?.country?.urls
}
