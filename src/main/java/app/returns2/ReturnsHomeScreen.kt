/*
 * Returns contact screen listing a headline, explanatory text, an email row and an other-contact
 * row. The header and ListContainer are created first so the returns-form presenter can take their
 * content and layout. The init block then reads the site code and name from the inherited scope
 * and fills the list.
 */
package app.returns2

import ui.savedstate.ActionRunner
import app.deeplink.formatWith
import app.factory.ServiceLocator
import app.handlers.CartLookup
import app.pager.ListContainer
import app.components.TitledActionItem
import app.delivery.DependencyFactory
import app.state2.ConnectedConfState2
import app.richtext.DimenDpSpec

class ReturnsHomeScreen(
    private val connectedConfState: ConnectedConfState2,
    onBack: () -> Any?,
): ReturnsBase(connectedConfState) {

    val state2: ListContainer =
        ListContainer()

    /**
     * Overwritten in init only when scope.siteCode is non-null; subtitle follows the same rule
     * with siteName.
     */
    private var title: String =
        ""

    private var subtitle: String =
        ""

    val header =
        TitledActionItem(
            ServiceLocator.strings.contactTitle(),
            onBack,
            dialogTitle = ServiceLocator.icons.headerIcon()
        )

    /**
     * Must stay declared after header and state2, because property initializers run in order and
     * moving it above them would pass uninitialized values.
     */
    private val presenter =
        ServiceLocator.presenters.createReturnsForm(this,
            header.getDialogContent(),
            state2.getLayout()
        )

    override val proxy: ReturnsFormView get() =
        presenter

    init {

        // ReturnsBase initializes scope before this init runs, so reading it here is valid.
        scope.siteCode?.also {
            title = it
        }

        scope.siteName?.also {
            subtitle = it
        }

        state2.setItems(
            buildList {
                val strings = ServiceLocator.strings
                add(
                    TextItem(
                    strings.contactHeadline(),
                        size = 18,
                        padding = CustomPadding(
                            start = DimenDpSpec(16),
                            bottom = DimenDpSpec(22),
                            top = DimenDpSpec(16),
                            end = DimenDpSpec(16)
                        )
                    )
                )
                // Uses the same padding as the headline except that end is 0, and smaller text (13
                // against 18).
                add(
                    TextItem(
                    strings.contactText(),
                        size = 13,
                        padding = CustomPadding(
                            start = DimenDpSpec(16),
                            bottom = DimenDpSpec(22),
                            top = DimenDpSpec(16),
                            end = DimenDpSpec(0)
                        )
                    )
                )
                // The email label is formatted with a fixed contact address, and its tap action is
                // an ActionRunner cast to a plain function.
                add(
                    IconLabelItem(
                    ServiceLocator.icons.emailIcon(),
                    strings.emailLabel()
                                .formatWith("service@shop.example"),
                    ActionRunner(10, this@ReturnsHomeScreen) as () -> Unit
                ))
                add(
                    IconLabelItem(
                    ServiceLocator.icons.otherContactIcon(),
                    strings.otherContactLabel(),
                    CartLookup(11, this@ReturnsHomeScreen)
                ))
            })

    }

}
