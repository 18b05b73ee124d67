package app.forms.choice

import android.widget.Button
import androidx.fragment.app.j_2
import app.pager.BindingHolder
import app.pager.HostActivity

/**
 * Only holds the button; all bindings are set up in ButtonProxy.createHolder.
 */
class ButtonViewHolder(
    private val proxy: ButtonProxy,
    activity: HostActivity,
    owner: j_2?,
    button: Button
) : BindingHolder<Button>(proxy, activity, owner, button) {

}
