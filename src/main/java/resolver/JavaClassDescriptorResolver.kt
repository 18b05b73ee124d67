/*
 * Finds the ClassDescriptor for a JavaClass. A nested class is looked up by name in the inner
 * scope of its outer class's descriptor, which is resolved recursively. A top-level class is found
 * through the class resolver of the first package fragment for its parent package.
 */
package resolver

import collectionutil.elementOrNull
import descriptors.ClassDescriptor
import javamodel.ElementKind
import javamodel.JavaClass
import lookup.LookupLocation
import util.singleton.PackageFragmentProvider

class JavaClassDescriptorResolver(val packageFragmentProvider: PackageFragmentProvider) {

    fun resolveClassDescriptor(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName()
        if (fqName != null && ElementKind.SOURCE == null) {
            return null
        }
        val outerClass = javaClass.outerClass()
        if (outerClass != null) {
            // Each call climbs one outer class until a top-level class is reached. A null anywhere
            // along the chain yields null.
            val classifier = resolveClassDescriptor(outerClass)?.innerScope()
                ?.findClassifier(javaClass.name, LookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else if (fqName != null) {
            // Only the first fragment of the parent package is consulted; with none, the method
            // falls through to null.
            packageFragmentProvider.packageFragments(fqName.parent()).elementOrNull()?.let {
                return it.scope.classResolver.findClass(javaClass.name, javaClass)
            }
        }
        return null
    }

}
