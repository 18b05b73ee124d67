/*
 * Orders home block infos ascending by their position field, and equal positions compare as zero.
 */
package app.cart

import com.misavo.model.models.jolicode.HomeBlockInfos

internal class HomeBlockInfosComparator : Comparator<HomeBlockInfos> {
    override fun compare(o1: HomeBlockInfos, o2: HomeBlockInfos): Int = compareValues(o1.position, o2.position)
}
