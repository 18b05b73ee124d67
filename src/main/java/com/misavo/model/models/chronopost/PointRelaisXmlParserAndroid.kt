/*
 * Reads the XML into Enveloppe with a Simple XML Persister, then follows its response down to the
 * PointRelais list and maps each entry to a RelayPoint.
 */
package com.misavo.model.models.chronopost

import com.misavo.models.delivery.RelayPoint

import org.simpleframework.xml.core.Persister

class PointRelaisXmlParserAndroid : PointRelaisXmlParser {

    /**
     * Created on the first parse and reused after that.
     */
    private val parser: Persister by lazy {
        Persister()
    }

    override fun parse(xmlString: String): List<RelayPoint> {
        // Non-strict read: elements without a mapping are ignored
        val serializedResult = parser.read(Enveloppe::class.java, xmlString, false)

        // A null list, meaning no entries, gives an empty result instead of an exception.
        val points = serializedResult.recherchePointChronopostResponse.listePointRelais
            .orEmpty()
            .map { it.toRelayPoint() }

        return points
    }

    /**
     * The arguments are positional, so their order must match RelayPoint's constructor.
     */
    private fun PointRelais.toRelayPoint() = RelayPoint(
        identifiant,
        nom,
        adresse1.orEmpty(),
        codePostal,
        localite
    )
}
