/*
 * Converts each home block info into a CMS block, skipping infos whose conversion returns null.
 */
package app.cart

import app.cms.blocks.CmsBlock
import com.misavo.model.models.jolicode.HomeBlockInfos

suspend fun HomeBlockRepository.allBlocks(blocks: List<HomeBlockInfos>): List<CmsBlock> {
        return blocks.mapNotNull { blockInfo ->
            blockInfo.toHomeBlock()
        }
}
