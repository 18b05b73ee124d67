package app.signal

import app.livedata2.LifecycleStateFlow

/**
 * A screen's one-shot events (open a page, open an external link, show an error) as its holder
 * receives them: the app's lifecycle-aware event flow, under the name AccountMenuScreen uses.
 */
typealias ClickChannel<T> = LifecycleStateFlow<T>
