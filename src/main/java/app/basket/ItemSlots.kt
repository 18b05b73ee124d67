package app.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pager.BaseItem

/** BaseItem's inflation slot under the name the basket's rows call it by (inflate(inflater, parent, attach)). */
internal fun <B> BaseItem<B>.inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B =
    inflateBinding(inflater, parent, attachToParent)
