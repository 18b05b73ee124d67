package app.gallery

import app.factory.ServiceLocator
import app.richtext.DrawableSpec
import com.misavo.android.R

/**
 * The app's icon set, read as ServiceLocator.icons: one maker per icon the screens show (the product list's filter
 * and expand/collapse icons, the certifications of a product's CSR section, the contact rows, the action bars).
 */
object AppIcons {
    fun filterIcon() = DrawableSpec(R.drawable.ic_filter)
    fun expandedIcon() = DrawableSpec(R.drawable.ic_expanded)
    fun collapsedIcon() = DrawableSpec(R.drawable.ic_collapsed)
    fun actionIcon() = DrawableSpec(R.drawable.ic_action)
    fun actionBarIcon() = DrawableSpec(R.drawable.ic_action_bar)
    fun headerIcon() = DrawableSpec(R.drawable.ic_header)
    fun emailIcon() = DrawableSpec(R.drawable.ic_email)
    fun otherContactIcon() = DrawableSpec(R.drawable.ic_other_contact)
    fun behindIcon() = DrawableSpec(R.drawable.ic_behind)
    fun openItemIcon() = DrawableSpec(R.drawable.ic_open_item)
    fun ourAddressesIcon() = DrawableSpec(R.drawable.ic_our_addresses)
    fun termsOfSaleIcon() = DrawableSpec(R.drawable.ic_terms_of_sale)
    fun viewItemIcon() = DrawableSpec(R.drawable.ic_view_item)

    // the certifications a product's CSR section lists (shop.ui.CsrCertificationItem)
    fun oekoTexCertifiedIcon() = DrawableSpec(R.drawable.ic_csr_oeko_tex_certified)
    fun nickelFreeIcon() = DrawableSpec(R.drawable.ic_csr_nickel_free)
    fun recycledPackagingIcon() = DrawableSpec(R.drawable.ic_csr_recycled_packaging)
    fun franceIcon() = DrawableSpec(R.drawable.ic_csr_france)
    fun fullyNaturalIcon() = DrawableSpec(R.drawable.ic_csr_100p_natural)
    fun fullyRecycledIcon() = DrawableSpec(R.drawable.ic_csr_100p_recycled)
    fun plasticFreeIcon() = DrawableSpec(R.drawable.ic_csr_plastic_free)
    fun biodegradableLeatherIcon() = DrawableSpec(R.drawable.ic_csr_biodegradable_leather)
    fun vegetableTanningIcon() = DrawableSpec(R.drawable.ic_csr_vegetable_tanning)
    fun europeanUnionIcon() = DrawableSpec(R.drawable.ic_csr_european_union)
    fun sustainableMaterialIcon() = DrawableSpec(R.drawable.ic_csr_sustainable_material)
    fun fscIcon() = DrawableSpec(R.drawable.ic_csr_fsc)
    fun veganIcon() = DrawableSpec(R.drawable.ic_csr_vegan)
    fun fullyOrganicIcon() = DrawableSpec(R.drawable.ic_csr_100p_organic)
    fun chromeFreeIcon() = DrawableSpec(R.drawable.ic_csr_chrome_free)
    fun roadTransportIcon() = DrawableSpec(R.drawable.ic_csr_road_transport)
    fun gotsCertifiedIcon() = DrawableSpec(R.drawable.ic_csr_gots_certified)
    fun recycledMaterialsIcon() = DrawableSpec(R.drawable.ic_csr_recycled_materials)
    fun naturalMaterialIcon() = DrawableSpec(R.drawable.ic_csr_natural_material)
    fun auditedFactoryIcon() = DrawableSpec(R.drawable.ic_csr_audited_factory)
    fun organicMaterialsIcon() = DrawableSpec(R.drawable.ic_csr_organic_materials)
}

/** The icon set of the app (until ServiceLocator holds it as a member). */
val ServiceLocator.icons: AppIcons get() = AppIcons
