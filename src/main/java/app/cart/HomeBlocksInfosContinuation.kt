/*
 * Loads the country's home block infos sorted by position, and stable sorting keeps service order
 * on ties.
 */
package app.cart

import com.misavo.model.models.jolicode.HomeBlockInfos

suspend fun HomeBlockRepository.homeBlocksInfos(): List<HomeBlockInfos> = contentServices.getHomeBlocks(confState.country).sortedWith(HomeBlockInfosComparator())
