/*
 * Turns a Csr into a pager item. The Csr's key picks an icon from a fixed table, and the factory
 * builds an icon-and-label row from that icon and the Csr's label. The row is built once at
 * construction and exposed as the item's proxy.
 */
package shop.ui

import app.pager.CoroutineLauncher
import app.pager.BaseItem
import com.misavo.models.shop.Csr
import app.factory.ServiceLocator
import app.gallery.icons

class CsrCertificationItem(csr: Csr) : CoroutineLauncher<BaseItem<*>>() {

    private val item: LabelRowItem = run {
        // Keys must match exactly and are case-sensitive. For example, "fsc" finds the FSC icon,
        // but "FSC" or an unlisted key falls to else, and the row gets a null icon with its label
        // kept.
        val icon = when (csr.key) {
            "oeko-tex-certified" -> ServiceLocator.icons.oekoTexCertifiedIcon()
            "nickel-free" -> ServiceLocator.icons.nickelFreeIcon()
            "recycled-packaging" -> ServiceLocator.icons.recycledPackagingIcon()
            "france" -> ServiceLocator.icons.franceIcon()
            "100p-natural" -> ServiceLocator.icons.fullyNaturalIcon()
            "100p-recycled" -> ServiceLocator.icons.fullyRecycledIcon()
            "plastic-free" -> ServiceLocator.icons.plasticFreeIcon()
            "biodegradable-leather" -> ServiceLocator.icons.biodegradableLeatherIcon()
            "vegetable-tanning" -> ServiceLocator.icons.vegetableTanningIcon()
            "european-union" -> ServiceLocator.icons.europeanUnionIcon()
            "sustainable-material" -> ServiceLocator.icons.sustainableMaterialIcon()
            "fsc" -> ServiceLocator.icons.fscIcon()
            "vegan" -> ServiceLocator.icons.veganIcon()
            "100p-organic" -> ServiceLocator.icons.fullyOrganicIcon()
            "chrome-free" -> ServiceLocator.icons.chromeFreeIcon()
            "road-transport" -> ServiceLocator.icons.roadTransportIcon()
            "gots-certified" -> ServiceLocator.icons.gotsCertifiedIcon()
            "recycled-materials" -> ServiceLocator.icons.recycledMaterialsIcon()
            "natural-material" -> ServiceLocator.icons.naturalMaterialIcon()
            "audited-factory" -> ServiceLocator.icons.auditedFactoryIcon()
            "organic-materials" -> ServiceLocator.icons.organicMaterialsIcon()
            else -> null
        }
        // The label is passed through unchanged, whatever the key.
        ServiceLocator.itemFactory.createIconLabelItem(icon, csr.label)
    }

    /**
     * This cast requires the factory's row to also be a BaseItem; otherwise every read of proxy
     * throws ClassCastException.
     */
    override val proxy: BaseItem<*> get() = item as BaseItem<*>
}
