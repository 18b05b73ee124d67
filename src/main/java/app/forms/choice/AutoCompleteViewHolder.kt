/*
 * Holds one auto-complete field's views and its ChangeWatcher. On release, the base release runs
 * first, then the watcher is detached from the field so typing no longer reaches the proxy.
 */
package app.forms.choice

import androidx.fragment.app.Fragment
import com.misavo.android.R
import app.pager.HostActivity

class AutoCompleteViewHolder(
    override val proxy: AutoCompleteProxy,
    activity: HostActivity,
    owner: Fragment?,
    binding: TextFieldView
) : ChoiceAdapterHolder<TextFieldView>(proxy, activity, owner, binding, binding.root, binding.autoComplete, R.layout.text_input) {

    override fun release() {
        super.release()
        watcher?.let {
            autoComplete.removeTextChangedListener(it)
        }
    }

    var watcher: ChangeWatcher? = null

}
