/*
 * Maps the outer XML envelope, reaching the relay-point response through the
 * Body/recherchePointChronopostResponse path and its return element.
 */
package com.misavo.model.models.chronopost

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Non-strict, so child elements outside the mapped path do not fail the read.
 */
@Root(strict = false)
data class Enveloppe(
    @field:Element(name = "return")
    @param:Element(name = "return")
    @field:Path("Body/recherchePointChronopostResponse")
    @param:Path("Body/recherchePointChronopostResponse")
    val recherchePointChronopostResponse: RecherchePointChronopostResponse
)
