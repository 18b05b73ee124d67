package cart

/**
 * A typed action (the promo-code box's validation, VerificationCodeItem): [dispatch] hands the typed value to
 * [action], null while nothing was typed.
 */
open class ActionDispatcher<T>(private val action: (T?) -> Unit) {

    fun dispatch(value: T?) = action(value)
}

/** The action under the name its makers build it by (PromoCodesViewModel: ActionResolver(this::onApplyCode)). */
typealias ActionResolver<T> = ActionDispatcher<T>
