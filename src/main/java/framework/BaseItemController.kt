package framework

import app.pager.BindingHolder

/** The holder a list item's createHolder returns, as delivery.stepper.StepperItemDelegate names it. */
typealias BaseItemController<B> = BindingHolder<B>
