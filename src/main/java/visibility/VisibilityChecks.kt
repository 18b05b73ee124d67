/*
 * Extension checks of a visibility against a class scope or a package scope. Both return at once
 * for PUBLIC.
 */
package visibility

import checking.CheckerContext
import checking.Visibility
import descriptors.ClassDescriptor
import descriptors.PackageOwner
import naming.Name

fun Visibility.checkVisibility(
    from: CheckerContext,
    scopeOwner: ClassDescriptor,
    name: Name,
) {
    if (this == Visibility.PUBLIC) return
}

fun Visibility.checkVisibilityForPackage(
    from: CheckerContext,
    scopeOwner: PackageOwner,
    name: Name,
) {
    // The owner's fully qualified package path and the name's string form are read before the
    // visibility test.
    val declaredPackageFqName = scopeOwner.fqName().path.text
    val nameString = name.asString()

    if (this == Visibility.PUBLIC) return
}
