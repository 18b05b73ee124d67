/*
 * Keeps only infos typed "homepage", then converts each into a CMS block, dropping null
 * conversions.
 */
package app.cart

import app.cms.blocks.CmsBlock
import com.misavo.model.models.jolicode.HomeBlockInfos

suspend fun HomeBlockRepository.homeBlocks(blocks: List<HomeBlockInfos>): List<CmsBlock> {
        return blocks
            .filter { it.type == "homepage" }
            .mapNotNull { blockInfo -> blockInfo.toHomeBlock() }
}
