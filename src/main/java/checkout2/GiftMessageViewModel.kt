package checkout2

import app.forms.choice.FormInputImpl
import app.livedata2.LiveDataDelegate
import app.pager.CoroutineLauncher
import app.serialization.CallbackTask
import app.serialization.SerializerFactory
import app.state2.CartState
import screen.ScreenDispatcher
import app.state2.ConfigState
import com.misavo.models.cart.Cart
import com.misavo.states.getRootState
import kotlinx.coroutines.launch

/**
 * The gift message of the checkout summary (a row of StepSummary's list): a title and a message the shopper writes,
 * then saves on the order (SaveMessageJob) or deletes (DeleteMessageJob). Its row is the factory's message form
 * (MessageInACommandViewProxy): the edit zone shows while [isEditing], the saved message shows in its box.
 */
class GiftMessageViewModel(val conf: ConfigState, val dispatcher: ScreenDispatcher?) : ConfStepViewModelBase(conf) {

    /** The title and the message as typed; SaveMessageJob sends them, DeleteMessageJob clears them. */
    val titleField = LiveDataDelegate<String?>(null)
    val messageField = LiveDataDelegate<String?>(null)

    /** The message input (at most 500 characters) and the title input, each keeping its field up to date. */
    val messageInput = FormInputImpl(maxLength = 500, onInputText = { messageField.data = it })
    val signatureInput = FormInputImpl(onInputText = { titleField.data = it })

    /** Whether the edit zone shows (the header's tap opens and closes it: CallbackTask 23). */
    var isEditing = false

    /** The message the order holds; null when none is saved. */
    var savedMessage: MessageInACommandVC.SavedZone? = null

    /** The cart the message is saved on (its cartId); the cart state of the root state. */
    val repository: CartState get() = getRootState().cartState!!

    /**
     * The form's view, built as the factory's createMessageInACommandVc builds it (the factory types the save tap as
     * a dialog listener, which the form's button cannot take): delete through SerializerFactory 23, the header's
     * tap through CallbackTask 23, save through [save].
     */
    override val proxy: MessageInACommandVC = MessageInACommandViewProxy(
        messageInput,
        signatureInput,
        SerializerFactory(23, this),
        CallbackTask(23, this),
        { save() },
        null
    )

    init {
        // The row shows the message the cart holds, and follows it as the cart changes (a save, a delete).
        CoroutineLauncher.observe(this, repository.cartFlow.flow) { cart -> fillFromCart(cart) }
    }

    /** Sends the typed title and message (SaveMessageJob), in this row's scope. */
    fun save() {
        scope.launch { SaveMessageJob(this@GiftMessageViewModel).run() }
    }

    /** Takes the message the cart holds: the saved box shows it and the inputs start from it. */
    fun fillFromCart(cart: Cart) {
        val message = cart.giftMessage
        savedMessage = message?.let { MessageInACommandVC.SavedZone(it.title, it.message) }
        titleField.data = message?.title
        messageField.data = message?.message
        refresh()
    }

    /** Shows the current state: the inputs' texts, the edit zone while editing, the saved message otherwise. */
    fun refresh() {
        signatureInput.text = titleField.data
        messageInput.text = messageField.data
        proxy.editZoneVisible = isEditing
        proxy.savedZone = if (isEditing) null else savedMessage
    }
}
