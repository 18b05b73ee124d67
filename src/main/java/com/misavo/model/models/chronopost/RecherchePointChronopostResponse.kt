/*
 * Models the response body: a required errorMessage element and any number of inline
 * listePointRelais entries, where the list is null when none appear.
 */
package com.misavo.model.models.chronopost

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

data class RecherchePointChronopostResponse(
    @field:Element(name = "errorMessage")
    @param:Element(name = "errorMessage")
    val errorMessage: String,
    @field:ElementList(entry = "listePointRelais", inline = true, required = false)
    @param:ElementList(
        entry = "listePointRelais",
        inline = true,
        required = false
    )
    val listePointRelais: List<PointRelais>?
)
