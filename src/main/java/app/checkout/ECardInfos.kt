/*
 * Holds an amount, sender names, recipient mail and names, a sendDate value and an optional
 * message.
 */
package app.checkout

import app.time.ArticlePrice

data class ECardInfos(
    val amount: Int,
    val fromLastName: String,
    val fromFirstName: String,
    val destMail: String,
    val destLastName: String,
    val destFirstName: String,
    val sendDate: ArticlePrice,
    val message: String?
)
