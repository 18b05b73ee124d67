package checkout2

import app.pager.BaseItem

/** BaseItem's layout slot under the name the checkout's rows call it by (getLayoutId()). */
internal fun BaseItem<*>.getLayoutId(): Int = layoutId
