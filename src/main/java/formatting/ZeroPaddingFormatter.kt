/*
 * Private Formatter over T constructed from a NumberField.Value and a list of zero counts.
 */
package formatting

import fields.NumberField

private class ZeroPaddingFormatter<T>(
        number: NumberField.Value,
        private val zerosToAdd: List<Int>
) : Formatter<T>
