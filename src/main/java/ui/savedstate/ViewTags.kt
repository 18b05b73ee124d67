/*
 * Keeps an AuthenticationBusinessImpl on a View as a keyed tag, set from Java through setViewTag.
 */
package ui.savedstate

import android.view.View
import com.misavo.android.R

@set:JvmName("setViewTag")
var View.disposer: AuthenticationBusinessImpl?
set(value){
    setTag(R.id.tag_disposer_view, value)
}
get() = getTag(R.id.tag_disposer_view) as AuthenticationBusinessImpl?
