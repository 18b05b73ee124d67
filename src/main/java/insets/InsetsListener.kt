package insets

/** A view's window-insets listener (what InsetsApplier implements). */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
