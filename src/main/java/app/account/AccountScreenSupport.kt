package app.account

import app.cart.CacheEntry
import app.forms.choice.FieldValidator
import app.forms.choice.StoreConfig
import app.pager.CoroutineLauncher
import com.misavo.models.notifications.NotificationEntity
import com.misavo.models.notifications.NotificationEntity.BrandNotification.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

/** The context the account screens build their scopes on: the screen's own coroutine context. */
val CoroutineLauncher<*>.parentContext: CoroutineContext
    get() = coroutineContext

/** The same context, under the name the addresses and orders screens build their states on. */
val CoroutineLauncher<*>.screenScope: CoroutineContext
    get() = coroutineContext

/** The same context, under the name the parameters screen builds its user loader on. */
val CoroutineLauncher<*>.scopeContext: CoroutineContext
    get() = coroutineContext

/** Takes this screen off the stack it was pushed on (BaseScreen.popBackTo), with [transition]. */
fun app.pager.BaseScreen<*>.close(transition: app.transition.ScreenTransition? = null) = popBackTo(transition)

/** Starts [block] in the screen's scope (the account screens call it unqualified). */
fun CoroutineLauncher<*>.launch(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block)

/** Hands every value [entry] holds (the stored one, then each reload) to [action]. */
fun <T> CoroutineLauncher<*>.observe(entry: CacheEntry<T>, action: (T) -> Unit): Job =
    launchJob { entry.flow.filterNotNull().collect { action(it) } }

/** The button a [StoreConfig] drives, as the views take it. */
val StoreConfig.validator: FieldValidator
    get() = proxy

/** Sets the button's label (the help page's name for [FieldValidator.setLabel]). */
fun FieldValidator.setTitle(title: String?) = setLabel(title)

/** Sets what a tap on the button runs (the help page's name for [FieldValidator.setOnTap]). */
fun FieldValidator.setOnClick(action: (() -> Unit)?) = setOnTap(action)

/*
 * The stored opt-ins as the settings screen shows them, one per toggle: the e-mail list holds the
 * brands (the other-brand toggle is the OCTOBRE entry), the SMS and letter lists the MISAVO entry
 * (MyInvitationsScreen sends them the same way). Null where the user made no choice.
 */
private fun List<NotificationEntity.BrandNotification>?.optin(brand: Brand): Boolean? =
    this?.firstOrNull { it.brand == brand }?.enabled

val NotificationEntity.isEmail: Boolean? get() = email.optin(Brand.MISAVO)
val NotificationEntity.isLesComposantes: Boolean? get() = email.optin(Brand.LES_COMPOSANTES)
val NotificationEntity.isPetitMisavo: Boolean? get() = email.optin(Brand.PETIT_MISAVO)
val NotificationEntity.isOtherBrand: Boolean? get() = email.optin(Brand.OCTOBRE)
val NotificationEntity.isSms: Boolean? get() = sms.optin(Brand.MISAVO)
val NotificationEntity.isLetter: Boolean? get() = letter.optin(Brand.MISAVO)

/**
 * The global toggle: on when one of the brand opt-ins is on (other brands excluded, as
 * MyInvitationsScreen.updateValidation keeps it), null while none was ever chosen.
 */
val NotificationEntity.isEnabled: Boolean?
    get() {
        val brands = listOf(isEmail, isLetter, isPetitMisavo, isLesComposantes, isSms)
        return if (brands.all { it == null }) null else brands.any { it == true }
    }

/** Hands each event of [channel] to [onEvent] while the holder's view lives. */
fun <T> app.pager.BindingHolder<*>.subscribe(channel: app.livedata2.LifecycleStateFlow<T>, onEvent: (T) -> Any?) =
    observe(channel, onEvent)

/** The item's layout, under the name the account pages read it by. */
val app.pager.BaseItem<*>.layoutRes: Int
    get() = layoutId

/** Inflates the item's binding (attached to [group] when [attach]), as createBinding does. */
fun <B> app.pager.BaseItem<B>.inflateView(inflater: android.view.LayoutInflater, group: android.view.ViewGroup?, attach: Boolean): B =
    inflateBinding(inflater, group, attach)

/** Hands each value of [flow] to [action] while the screen lives (CoroutineLauncher.observe), as the parameters page calls it. */
fun <T> CoroutineLauncher<*>.collectFlow(flow: kotlinx.coroutines.flow.Flow<T>, action: (T) -> Any?): Job =
    CoroutineLauncher.observe(this, flow, action)
