package app.account

import android.content.Context
import androidx.core.content.ContextCompat
import app.factory.ServiceLocator
import com.misavo.android.R

/**
 * The shop's progress colors, as the order page's status row (app.components.OrderProgressItem) takes them: the
 * steps done, the current step, the steps to come.
 */
class OrderProgressColors(private val context: Context) {

    fun progressPrimary(): Int = ContextCompat.getColor(context, R.color.colorActive)

    fun progressSecondary(): Int = ContextCompat.getColor(context, R.color.mainText)

    fun progressTertiary(): Int = ContextCompat.getColor(context, R.color.colorPassive)
}

/** The shop's colors, under the name the order page asks for them by. */
val ServiceLocator.shop: OrderProgressColors get() = OrderProgressColors(strings.context)
