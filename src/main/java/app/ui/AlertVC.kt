/*
 * Contract for an alert controller: setState shows or clears an alert described by Shown.
 */
package app.ui

import app.pager.WebViewController

interface AlertVC : WebViewController {
    fun setState(shown: Shown?)
    fun setInputText(text: String?)
    fun getInputText2(): String?

    data class Button(
        val label: String,
        val action: (() -> Unit)?
    )

    /**
     * Being a data class, equality compares every field; DismissListener relies on this to tell
     * whether the dismissed alert is still current.
     */
    data class Shown(
        val title: String?,
        val message: String?,
        val cancelable: Boolean,
        val withInput: Boolean,
        val mainButton: Button,
        val secondaryButton: Button?,
        val neutralButton: Button? = null
    )
}
