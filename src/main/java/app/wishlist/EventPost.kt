package app.wishlist

import app.livedata2.LifecycleStateFlow

/** Posts one event to the flow's observers (StateFlowBase.emit, under PageScreen's name). */
internal fun <D> LifecycleStateFlow<D>.post(value: D) = emit(value)
