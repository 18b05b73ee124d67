package app.editing

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.feed.DispatchFunction

/** A text input's Done key: runs the input's [action] with the field's text and keeps the key handled. */
class SwitchEditorActionListener(private val action: DispatchFunction) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        action.invoke(view.text.toString())
        return true
    }
}

/** A text input without an editor action: the keyboard's own handling applies. */
class EmptyEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean = false
}
