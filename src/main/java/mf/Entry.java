/*
 * Generic key–value pair type that declares no members.
 */
package mf;

public interface Entry<K, V> {
}
