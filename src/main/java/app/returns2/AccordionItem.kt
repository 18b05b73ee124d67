/*
 * Groups the child items in an ItemGroup and exposes a row view that the factory builds from that
 * group's state and the header arguments. Releasing the item releases the group before the base
 * class.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.ItemGroup

class AccordionItem(
            step: String,
            title: String,
            headerSubtitle: String?,
            val content: List<CoroutineLauncher<*>>,
            closedIcon: Boolean
) : CoroutineLauncher<CheckoutView>() {

    val rowItem: CheckoutView
    val contentGroup = ItemGroup(content)

    init {
        rowItem = ServiceLocator.factory.createSecurityPrompt(
                contentGroup.state,
                closedIcon,
                headerSubtitle,
                step,
                title
        )
    }

    override val proxy: CheckoutView get() = rowItem

    override fun release() {
        contentGroup.release()
        super.release()
    }

}
