/*
 * Selects infos typed "push" and converts them to collection blocks, dropping null conversions;
 * unlike its neighbours, it does not suspend.
 */
package app.cart

import app.cms.blocks.CmsBlock
import com.misavo.model.models.jolicode.HomeBlockInfos

fun HomeBlockRepository.pushes(blocks: List<HomeBlockInfos>): List<CmsBlock.CollectionBlock> {
        return blocks
            .filter { it.type == "push" }
            .mapNotNull { blockInfo -> blockInfo.toPushBlock() }
}
