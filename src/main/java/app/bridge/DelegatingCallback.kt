/*
 * Serves as one callback object for many unrelated listener and factory interfaces, and each
 * override casts innerOrHelper to the owner type its role expects. The owner handed in at creation
 * must match the role the instance is used for, because using it through another interface fails
 * with ClassCastException at the cast. Only e() reads kind, which chooses between a card view and
 * an address form input. Most callbacks forward an event to their owner; create() builds a
 * HeartBeatController from a component container, and whenAvailable() registers handlers with a
 * DeferredProxy.
 */
package app.bridge

import accessibility.TouchExplorationStateChangeListener
import android.content.Context
import android.text.Editable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import appcore.CoreApp
import card.CardView
import card.InputDataUpdate
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.O_2
import com.lansano.otpublishers.headless.UI.fragment.E_2
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import deferred.Deferred
import deferred.DeferredHandler
import deferred.EmptyDeferred
import dropdown.DropdownIconDelegate
import dropdown.DropdownUtils
import insets.WindowInsetsListener
import listeners.ListenerSet
import platforminfo.UserAgentPublisher
import player.PlayerApi
import player.PlayerImpl
import proxy.DeferredProxy
import tasks.OnCompleteListener
import tasks.Task
import app.misc.TextInputLayoutUtils
import java.util.concurrent.Executor

/**
 * Shared callback object. [innerOrHelper] is the object each callback works on;
 * [kind] picks the behaviour where one callback serves several owners.
 */
class DelegatingCallback(
    @JvmField val kind: Int,
    @JvmField val innerOrHelper: Any?
) : ComponentFactory<Any>, WindowInsetsListener, AdyenTextInputEditText.a_2, TouchExplorationStateChangeListener,
    com.batch.android.g.a_2.a_3, com.batch.android.a1.h_2, OnCompleteListener<Any?>, androidx.lifecycle.B_2<Boolean>,
    ListenerSet.Event<PlayerApi.Listener>, Deferred<Any?> {

    override fun invoke(listener: PlayerApi.Listener) {
        // Reads the player's state when the event is dispatched, not when the callback is created.
        listener.onStateUpdated((innerOrHelper as PlayerImpl.ComponentListener).player.currentState)
    }

    override fun i(value: Boolean) {
        val fragment = innerOrHelper as E_2
        val toggle = fragment.x().b.c
        // Copies the incoming boolean to isChecked of the toggle reached through the fragment's
        // x() result, and changes nothing else on the fragment.
        toggle.isChecked = value
    }

    override fun e(p1: Editable) {
        // kind 2 sends the text to the card view; any other kind treats innerOrHelper as an
        // AddressFormInput, so owner and kind must be created as a matching pair.
        when (kind) {
            2 -> {
                val cardView = innerOrHelper as CardView
                cardView.cardDelegate.updateInputData(InputDataUpdate(p1, 0))
                val postalCodeLayout: TextInputLayout = cardView.binding.textInputLayoutPostalCode
                // Any error shown under the postal code field is cleared on every edit, after the
                // delegate has received the new text.
                TextInputLayoutUtils.hideError(postalCodeLayout)
            }
            else -> AddressFormInput.j(innerOrHelper as AddressFormInput, p1)
        }
    }

    override fun onApplyWindowInsets(p1: View, p2: WindowInsetsCompat): WindowInsetsCompat {
        SearchView.e(innerOrHelper as SearchView, p2)
        // The insets are returned unchanged, so this listener does not consume them.
        return p2
    }

    /**
     * Each dependency is taken from the container at creation time. The UserAgentPublisher comes
     * as a provider, so it is resolved only when the controller asks for it. The executor is the
     * one registered under the qualifier held in innerOrHelper.
     */
    override fun create(container: ComponentContainer): Any =
        HeartBeatController(
            container.get(Context::class.java),
            container.get(CoreApp::class.java).persistenceKey,
            container.setOf(HeartBeatConsumer::class.java),
            container.getProvider(UserAgentPublisher::class.java),
            container.getQualified(innerOrHelper as Qualified<*>) as Executor
        )

    override fun a(p1: com.batch.android.a1.g_2?) {
        com.batch.android.m0.l_2.i(innerOrHelper as com.batch.android.m0.l_2, p1)
    }

    /**
     * The string comes from the Context held in innerOrHelper and may be null.
     */
    override fun get(): String? = com.batch.android.g.c_2.i(innerOrHelper as Context)

    /**
     * The task's result and its success or failure are ignored; any completion triggers d(null).
     */
    override fun onComplete(p1: Task<Any?>) {
        (innerOrHelper as O_2.a_2).b.d(null)
    }

    override fun onTouchExplorationStateChanged(p1: Boolean) {
        val delegate = innerOrHelper as DropdownIconDelegate
        val autoCompleteTextView = delegate.autoCompleteTextView
        // Only non-editable dropdowns are adjusted: 2 is passed when touch exploration turns on
        // and 1 when it turns off.
        if (autoCompleteTextView != null && !DropdownUtils.isEditable(autoCompleteTextView)) {
            val importance = if (p1) 2 else 1
            ViewCompat.r0(delegate.endIconView, importance)
        }
    }

    override fun whenAvailable(p1: DeferredHandler<Any?>) {
        val proxy = innerOrHelper as DeferredProxy
        // The empty check, the recording and the registration run as one step under the proxy's
        // monitor. While the delegate is still EmptyDeferred, the handler is both kept in
        // pendingHandlers and handed to that empty delegate.
        synchronized(proxy) {
            // Handlers registered before the real value arrives are remembered for later.
            if (proxy.delegate is EmptyDeferred) {
                proxy.pendingHandlers.add(p1)
            }
            proxy.delegate.whenAvailable(p1)
        }
    }

}
