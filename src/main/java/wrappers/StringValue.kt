/*
 * Wraps a String so that toString returns the wrapped value unchanged.
 */
package wrappers

class StringValue(@JvmField val value: String) {
    override fun toString(): String = value
}
