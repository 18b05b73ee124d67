/*
 * Builds a two-column row from a left SaleCategoryItem and an optional right one. A null right
 * side becomes an empty ItemGroup, so the proxy always gets a right block.
 */
package app.catalog.ui

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.ItemGroup

class ComponentPairItem(
    val leftComponent: SaleCategoryItem,
    rightComponent: SaleCategoryItem?
) : CoroutineLauncher<Any?>() {
    val rightGroup: ItemGroup = if (rightComponent != null) ItemGroup(rightComponent) else ItemGroup()
    override val proxy = ServiceLocator.uiFactory.createVersionChecker(
        leftBlock = leftComponent.block,
        rightBlock = rightGroup.state
    )

    /**
     * Both halves are released, left first, before the base release.
     */
    override fun release() {
        leftComponent.release()
        rightGroup.release()
        super.release()
    }

}
