package app.screens

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CardBinding
import app.ui.binding.HeaderBarBinding

// The country selection's layout (activity_delivery_address, bound by CardBinding) under the names its view
// (ToolbarScreen) gives its parts: the action bar (the header bar), the country drop-down (the plain view), the
// validate button (the single button) and the root layout.

val CardBinding.actionBar: HeaderBarBinding get() = headerBinding
val CardBinding.combo: View get() = dividerView
val CardBinding.validateButton: AppCompatButton get() = actionButton
val CardBinding.rootLayout: ConstraintLayout get() = rootView
