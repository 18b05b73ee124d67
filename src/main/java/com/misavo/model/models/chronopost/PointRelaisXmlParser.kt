/*
 * Declares the conversion of a relay-point search XML response into RelayPoint models.
 */
package com.misavo.model.models.chronopost

import com.misavo.models.delivery.RelayPoint

interface PointRelaisXmlParser {
    fun parse(xmlString: String): List<RelayPoint>
}
