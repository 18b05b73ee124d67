package screen

import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.TransitionHost
import app.pager.VisibilityView

/** The list of a checkout step (StepSummary's rows): the kit's ListContainer. */
typealias SummaryListState = ListContainer

/** The loader of a checkout step: the kit's LoadingController. */
typealias ScreenDispatcher = LoadingController

/** The list the step's view attaches. */
val ListContainer.state: TransitionHost get() = layout

/** The loader the step's view attaches. */
val LoadingController.state: VisibilityView get() = visibilityView
