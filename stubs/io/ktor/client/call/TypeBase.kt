// Stands in for Ktor 1's io.ktor.client.call.TypeBase, which Ktor 2 dropped (Ktor 3 is on the class path): the
// legacy client's *Type classes (com/misavo/model/network) subclass it so that their generic superclass names a
// response type.
package io.ktor.client.call

abstract class TypeBase<T>
