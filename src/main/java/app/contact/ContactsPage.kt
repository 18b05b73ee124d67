/*
 * Builds a contacts screen from a title item and two buttons whose labels come from the account
 * service. The init block hands the content specs of all three to the session service. The object
 * it returns becomes this screen's proxy and also receives a callback.
 */
package app.contact

import api.oms.PositionSerializerFactory
import app.account.ScreenBase
import app.actions.TitleAction
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.lookbook.ViewModelAction
import app.components.TitledActionItem
import app.pager.WebViewController
import app.lookbook.ActionLambda
import java.util.Locale

class ContactsPage(val contacts: Pair<String?, String?>) : ScreenBase(6) {
    @JvmField internal val titleField = TitledActionItem(
        ServiceLocator.accountService.contactsTitle(), TitleAction(22)
    )
    @JvmField internal val firstNameField = StoreConfig(
        ServiceLocator.accountService.firstButtonLabel().uppercase(Locale.ROOT),
        action = ViewModelAction(27, this)
    )
    @JvmField internal val lastNameField = StoreConfig(
        ServiceLocator.accountService.secondButtonLabel().uppercase(Locale.ROOT),
        action = ActionLambda(28, this)
    )
    private val content: SymbolSpec

    init {
        content = ServiceLocator.sessionService.createProductTabs(
            this, titleField.dialogContent, firstNameField.spec, lastNameField.spec
        )

        (content as ListLoaderFactory).setCallback(PositionSerializerFactory(26))
    }

    override val proxy: WebViewController get() = content
}
