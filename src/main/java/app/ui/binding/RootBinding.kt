package app.ui.binding

/** The return flow's root layout (action bar, stack, stepper, loader) under the name ReturnsScreen2's holder gives it. */
typealias RootBinding = FramePlayerBinding
