package app.ui.binding

/** The view binding interface under the package some views import it from (androidx.viewbinding's). */
typealias ViewBinding = androidx.viewbinding.ViewBinding
