package app.customisation

import app.di.AppSetupBlock
import app.forms.choice.StaticChoiceProxy

/*
 * The customisation screen's calls to the form kit under the forms they use.
 */

/**
 * A choice among [choices] whose labels come from a merged callback ([valueView], e.g. AppSetupBlock(23): a
 * position's label), [selectedMessage] told of each choice.
 */
@Suppress("UNCHECKED_CAST")
fun <D> StaticChoiceProxy(label: String?, choices: List<D>, valueView: AppSetupBlock, selectedMessage: ((D) -> Unit)?): StaticChoiceProxy<D> =
    StaticChoiceProxy(label, choices, valueView as (D) -> String, selectedMessage = selectedMessage)
