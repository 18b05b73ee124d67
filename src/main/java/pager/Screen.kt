package pager

/** The view of the gift step (checkout2.GiftStepView), where the step imports its type from. */
typealias Screen = checkout2.GiftStepView
