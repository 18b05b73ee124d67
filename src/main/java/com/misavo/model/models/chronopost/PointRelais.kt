/*
 * Holds one relay point read from the XML response.
 */
package com.misavo.model.models.chronopost

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict, so extra children inside each entry are skipped; adresse1 is the only nullable
 * field, and the Android parser turns a null into an empty string.
 */
@Root(strict = false)
data class PointRelais(
    @field:Element(name = "identifiant")
    @param:Element(name = "identifiant")
    val identifiant: String,
    @field:Element(name = "nom")
    @param:Element(name = "nom")
    val nom: String,
    @field:Element(name = "adresse1")
    @param:Element(name = "adresse1")
    val adresse1: String?,
    @field:Element(name = "codePostal")
    @param:Element(name = "codePostal")
    val codePostal: String,
    @field:Element(name = "localite")
    @param:Element(name = "localite")
    val localite: String
)
