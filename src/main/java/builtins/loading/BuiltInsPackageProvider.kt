/*
 * Builds the provider for the built-in packages. Each package's serialized resource is opened and
 * turned into a fragment, and packages with no resource are dropped. Shared deserialization pieces
 * are then assembled around the provider that holds those fragments. Only after that context
 * exists is each fragment initialized with it. The flag parameter is not read.
 */
package builtins.loading

import annotations.AnnotationsLoader
import builtins.BuiltInPackages
import builtins.BuiltInsLoader
import collections.EmptyList
import descriptors.ClassDescriptorFactory
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentProvider
import descriptors.UnresolvedClasses
import deserialization.AnnotationDeserializer
import deserialization.ClassDataFinder
import deserialization.DeserializationContext
import java.io.InputStream
import platform.AdditionalClassPartsProvider
import platform.PlatformDependentDeclarationFilter
import storage.StorageManager

class BuiltInsPackageProvider : BuiltInsLoader {

    private val loader = ResourceStreams()

    override fun createPackageFragmentProvider(
        storageManager: StorageManager,
        builtInsModule: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        flag: Boolean
    ): PackageFragmentProvider {
        val packageFqNames = BuiltInPackages.fqNames
        // Bound to the single ResourceStreams instance, so every package path is resolved through
        // the same class loader lookup.
        val loadResource: (String) -> InputStream? = loader::loadResource

        // Packages whose resource is missing are skipped
        val packageFragments = packageFqNames.mapNotNull { packageFqName ->
            val path = BuiltInsProtocol.filePath(packageFqName)
            // A null stream means the resource was not found, and mapNotNull then leaves that
            // package out entirely.
            val stream = loadResource(path)
            if (stream != null) {
                BuiltInsPackageFragment.create(packageFqName, storageManager, builtInsModule, stream)
            } else null
        }
        // The provider holds only the fragments that loaded, so missing packages are simply absent
        // from lookups.
        val packageFragmentProvider = PackageFragmentProvider(packageFragments)
        val unresolvedClasses = UnresolvedClasses(storageManager, builtInsModule)
        // Class data is looked up through the same provider, so it sees exactly the fragments
        // created above.
        val classDataFinder = ClassDataFinder(packageFragmentProvider)
        val protocol = BuiltInsProtocol

        val deserializationComponents = AnnotationDeserializer(builtInsModule, unresolvedClasses, protocol)

        // Built with an empty list.
        val annotationsLoader = AnnotationsLoader(storageManager, EmptyList)

        val context = DeserializationContext(
            storageManager,
            builtInsModule,
            classDataFinder,
            deserializationComponents,
            packageFragmentProvider,
            classDescriptorFactories,
            unresolvedClasses,
            additionalClassPartsProvider,
            platformDependentDeclarationFilter,
            protocol.extensions,
            null,
            annotationsLoader,
        )
        // The fragments have to exist before the provider and the context that refer to them. That
        // is why they are created first and only receive the context in this second pass.
        for (fragment in packageFragments) {
            fragment.initialize(context)
        }
        return packageFragmentProvider
    }
}
