package checkout2

import android.content.Context
import app.pager.BindingHolder

/** The context a holder's views live in, under the name the address list's swipe callback takes it (AddressListHolder). */
internal val BindingHolder<*>.hostContext: Context get() = context
