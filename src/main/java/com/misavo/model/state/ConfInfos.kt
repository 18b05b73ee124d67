/*
 * Serializable holder for four configuration codes (language, site, country, currency), all
 * required non-null strings with no defaults.
 */
package com.misavo.model.state

import kotlinx.serialization.Serializable

@Serializable
data class ConfInfos(

	// ******************************************************************************************* //
	// Properties
	// ******************************************************************************************* //

	val idLang: String,
	val idSite: String,
	val iso2Country: String,
	val isoCurrency: String,
)
