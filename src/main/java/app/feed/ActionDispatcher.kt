package app.feed

import android.view.View
import android.view.WindowInsets
import app.pager.BindingHolder
import app.richtext.SpannedBuilder
import app.ui.binding.DetailCardBinding
import app.ui.binding.SearchBarBinding
import app.ui.product.PackagingItemAction
import com.misavo.models.cart.ProductCartItem

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * Two more forms share the class: one bound to a product-options card's holder (its action value), and one
 * wrapping a plain block. A kind nobody wrote yet throws.
 */
class ActionDispatcher(private val kind: Int, private val target: Any?) : (Any?) -> Unit {

    private var block: ((Any?) -> Unit)? = null

    /** ProductOptionsItem: each action set on the card shows (or hides) the card's action icon and tap. */
    constructor(holder: BindingHolder<*>) : this(OPTIONS_ACTION, holder)

    /** A plain callback: each value goes to [block]. */
    constructor(block: (Any?) -> Unit) : this(BLOCK, null) {
        this.block = block
    }

    /** The call form of the callers that hand a value to dispatch (e.g. a typed code). */
    fun dispatch(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            BLOCK -> block!!.invoke(value)
            OPTIONS_ACTION -> {
                val action = value as PackagingItemAction.ProductOptionsAction?
                val binding = (target as BindingHolder<*>).binding as DetailCardBinding
                if (action == null) {
                    binding.rightIcon.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                } else {
                    binding.rightIcon.visibility = View.VISIBLE
                    binding.rightIcon.setImageResource(action.icon.resId)
                    binding.rightIcon.contentDescription = action.label
                    binding.root.setOnClickListener { action.onTap() }
                }
            }
            // SearchBarScreen: the search bar's top padding follows the status bar inset; the other sides keep
            // theirs, so repeated insets replace the padding rather than add to it.
            4 -> {
                val insets = value as WindowInsets
                val root = ((target as BindingHolder<*>).binding as SearchBarBinding).root
                root.setPadding(root.paddingLeft, insets.systemWindowInsetTop, root.paddingRight, root.paddingBottom)
            }
            // CartItemRow (an e-card row): the "from" line is the sender's full name, nothing without an e-card.
            17 -> {
                val scope = value as SpannedBuilder.SpanScope
                (target as ProductCartItem).ecardProperty?.senderFullName?.let(scope::addText)
            }
            else -> throw IllegalArgumentException("ActionDispatcher kind $kind")
        }
    }

    private companion object {
        const val BLOCK = -1
        const val OPTIONS_ACTION = -2
    }
}
