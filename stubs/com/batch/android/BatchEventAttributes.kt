// Stand-in for the Batch SDK's event attributes (com.batch.android, served by no registry): the typed values
// of one profile event, kept by key.
package com.batch.android

import java.util.Date

class BatchEventAttributes {
    private val values = LinkedHashMap<String, Any>()

    /**
     * Keys are stored unchecked here, whereas the Batch SDK rejects attribute keys outside
     * letters, digits and underscores.
     */
    fun put(key: String, value: String): BatchEventAttributes = apply { values[key] = value }

    fun put(key: String, value: Long): BatchEventAttributes = apply { values[key] = value }

    fun put(key: String, value: Int): BatchEventAttributes = apply { values[key] = value }

    fun put(key: String, value: Double): BatchEventAttributes = apply { values[key] = value }

    fun put(key: String, value: Boolean): BatchEventAttributes = apply { values[key] = value }

    fun put(key: String, value: Date): BatchEventAttributes = apply { values[key] = value }

    fun put(key: String, value: BatchEventAttributes): BatchEventAttributes = apply { values[key] = value }

    fun putObjectList(key: String, value: List<BatchEventAttributes>): BatchEventAttributes = apply { values[key] = value }

    fun putStringList(key: String, value: List<String>): BatchEventAttributes = apply { values[key] = value }

    override fun toString(): String = values.toString()
}
