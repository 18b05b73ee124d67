package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks a view's child up by id, as a generated binding's bind() does. */
object ViewFinder {

    @JvmStatic
    fun findChild(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
