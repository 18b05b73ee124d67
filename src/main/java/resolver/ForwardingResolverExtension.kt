/*
 * Implements ResolverExtension so that it changes nothing. modifyProperty hands back the
 * descriptor it receives, every collect method leaves its result collection as the caller gave it,
 * and every names method returns a new empty ArrayList.
 */
package resolver

import app.collections.ResultCollection
import collectionutil.EmptyList
import descriptors.ClassDescriptor
import names.Name
import packages.PackageDescriptor
import properties.PropertyDescriptor
import util.singleton.ResolverDefaults

// Resolver extension that adds no members and returns properties unchanged.
class ForwardingResolverExtension(
    val inner: EmptyList
) : ResolverExtension {

    override fun modifyProperty(
        thisDescriptor: ClassDescriptor,
        propertyDescriptor: PropertyDescriptor,
        c: ResolverDefaults
    ): PropertyDescriptor = propertyDescriptor

    /**
     * Returns without touching result, so whatever the caller already put there stays as is.
     */
    override fun collectMembers(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ResultCollection,
        c: ResolverDefaults
    ): Unit = Unit

    override fun collectPackageMembers(
        thisDescriptor: PackageDescriptor,
        name: Name,
        result: ArrayList<Any?>,
        c: ResolverDefaults
    ) = Unit

    /**
     * A fresh list is built on each call, so a caller that adds to it never affects later calls.
     */
    override fun memberNames(
        thisDescriptor: ClassDescriptor,
        c: ResolverDefaults
    ) = ArrayList<Any?>()

    override fun collectNamedMembers(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any?>,
        c: ResolverDefaults
    ) = Unit

    override fun packageMemberNames(
        thisDescriptor: PackageDescriptor,
        c: ResolverDefaults
    ) = ArrayList<Any?>()

    override fun collectNestedMembers(
        thisDescriptor: ClassDescriptor,
        result: ArrayList<Any?>,
        c: ResolverDefaults
    ) = Unit

    override fun nestedMemberNames(
        thisDescriptor: ClassDescriptor,
        c: ResolverDefaults
    ) = ArrayList<Any?>()
}
