package checkout2

import android.content.Context
import app.livedata2.LifecycleLiveData
import app.pager.BindingHolder
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0

/** The context a holder's views live in, under the name the address list's swipe callback takes it (AddressListHolder). */
internal val BindingHolder<*>.hostContext: Context get() = context

/**
 * Observes the live data a view item's delegated property stands on (`var x by LiveDataDelegate(..)`, handed as the
 * bound reference `::x`, as BoxSummarySection does): the holder gets each value the item writes to it. The delegate
 * is the property's `x$delegate` field on the item.
 */
internal fun <T> BindingHolder<*>.observe(property: KProperty0<T>, onChanged: (T) -> Any?) {
    val owner = (property as CallableReference).boundReceiver
    val delegate = owner.javaClass.getDeclaredField(property.name + "\$delegate").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    observe(delegate.get(owner) as LifecycleLiveData<T>, onChanged)
}
