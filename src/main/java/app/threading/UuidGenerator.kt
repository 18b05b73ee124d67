/*
 * Produces random version-4 UUIDs as standard hyphenated strings.
 */
package app.threading

import java.util.UUID

class UuidGenerator {

    fun randomUuid(): String = UUID.randomUUID().toString()
}
