package pager

/** The new-return flow's name for its view when it hands it its back press (app.returns2.DialogView, ReturnsScreen2). */
typealias BackAwareState = app.returns2.DialogView
