package app.returns2

import app.pager.WebViewController

/** The view contract of a step of a return's progress (StepItem: its state and text), as the logic side holds it. */
interface ReturnStepView : WebViewController
