package app.components

import app.pager.WebViewController

interface StepIndicatorState : WebViewController {

    /** The labels of the steps and the current one. */
    val state: State
    /**
     * As a data class, two states with equal labels and step compare equal.
     */
    data class State(
        val labels: ArrayList<String>,
        val step: Int
    )
}
