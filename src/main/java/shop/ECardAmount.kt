/*
 * Pairs an integer e-card amount with its localized display amount.
 */
package shop

import com.misavo.models.LocalAmount

data class ECardAmount(val intAmount: Int, val displayAmount: LocalAmount)
