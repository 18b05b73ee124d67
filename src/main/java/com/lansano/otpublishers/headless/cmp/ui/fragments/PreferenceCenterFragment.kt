/*
 * Shows the consent preference center as a bottom sheet and lets the user accept, reject, confirm
 * or close. onCreate creates an SDK instance once the SDK is ready, and onCreateView binds every
 * view to a field. When the SDK is ready, onCreateView also parses the stored preference center
 * JSON into a CmpUiProperty, merges it with defaults into pcDataModel and calls applyUiProperties.
 * applyUiProperties styles each section, reorders the three action buttons, loads the logo and
 * attaches a GroupsAdapter over the stored groups, and refreshAdapter later reloads those groups
 * into that adapter. Each store is read through a profile-scoped wrapper when multi-profile is on.
 * Views must be bound before styling, because the view fields are dereferenced with !!.
 */
package com.lansano.otpublishers.headless.cmp.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.OtEvent
import com.lansano.otpublishers.headless.Internal.Event.OtEventTracker
import com.lansano.otpublishers.headless.Internal.Helper.LayoutDirectionHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.OTSharedPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.OtUiUtils
import com.lansano.otpublishers.headless.UI.Helper.ViewTintHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseIconProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CmpUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ColorParser
import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperty
import com.lansano.otpublishers.headless.UI.UIProperty.LogoProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiFactory
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiPropertyMapper
import com.lansano.otpublishers.headless.UI.UIProperty.SummaryTitleProperty
import com.lansano.otpublishers.headless.UI.UiActionListener
import com.lansano.otpublishers.headless.UI.adapter.PcListListener
import com.lansano.otpublishers.headless.UI.extensions.ImageExtensions
import com.lansano.otpublishers.headless.UI.fragment.OTBannerFragment
import com.lansano.otpublishers.headless.UI.fragment.OTPreferenceFragment
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment
import com.lansano.otpublishers.headless.UI.mobiledatautils.LinkAccessibilityDelegate
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper
import com.lansano.otpublishers.headless.cmp.PcPropertyParser
import com.lansano.otpublishers.headless.cmp.ui.SummaryTitleStyler
import com.lansano.otpublishers.headless.cmp.ui.adapters.GroupsAdapter
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import debuglog.ValueLog
import app.pager.DialogShowListener
import logging.BooleanLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import prefflags.PrefFlagReader
import profiles.MultiProfileCheck
import userprefs.DefaultUserPrefs
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.TreeMap

/**
 * Serves as the click listener for all ten clickable views, as the UiActionListener that receives
 * dialog actions through onDialogAction, and as the PcListListener whose refreshAdapter reloads
 * the purpose list. Every view field stays null until onCreateView binds it.
 */
class PreferenceCenterFragment : BottomSheetDialogFragment(), View.OnClickListener,
    UiActionListener, PcListListener {
    /**
     * Set in onCreateView from OtUiUtils.getBottomSheetDialogDefaultHeight and then reused as
     * themeMode, the first argument of PcPropertyParser and of every ColorParser.resolve call,
     * beside a light and a dark color string. It stays 0 when the SDK is not ready.
     */
    var bottomSheetHeight = 0

    /**
     * Created with the fragment, cleared in onDestroyView and recreated in onCreateView when null,
     * so each new view hierarchy starts with a tracker. The trackEvent calls in onClick and
     * dismissAndNotify pass whatever value this holds at that moment.
     */
    private var eventTracker: OtEventTracker? = OtEventTracker()
    private var uiUtils: OtUiUtils? = null
    /**
     * Stays an empty object until onCreateView parses OT_CMP_PC_DATA into it. applyUiProperties
     * also hands it to the GroupsAdapter class, so adapters read the same response that styled
     * this sheet.
     */
    private var pcResponseData = JSONObject()

    var appContext: Context? = null

    /**
     * Assigned only inside the SDK-ready branch of onCreateView. applyUiProperties passes it to
     * GroupsAdapter, so that method may run only after this assignment; onCreateView calls it at
     * the end of that same branch.
     */
    lateinit var pcDataModel: PcData
    private var vendorListFragment: VendorListFragment? = null
    var bottomSheetView: BottomSheetDialog? = null
    private var otConfiguration: OTConfiguration? = null
    /**
     * Created in onCreate when the SDK is ready and none exists yet. onClick, applyUiProperties,
     * applyTextProperty and onDialogAction dereference it with !!, so all of those paths depend on
     * a ready SDK.
     */
    private var sdkInstance: OTPublishersHeadlessSDK? = null

    private var pcUiFactory: PcUiFactory? = null
    /**
     * Holds the factory's default link property, not the parsed one. Only its underline flag is
     * read, for the policy link and for the close link, and both are underlined when this is null.
     */
    private var policyLinkProperty: LinkProperty? = null

    /**
     * When set, dismissAndNotify forwards the action to its onPcDismissed and tracks no close
     * event of its own.
     */
    var dismissListener: OTBannerFragment? = null

    private var closeTextButton: Button? = null
    private var topButtonLayout: LinearLayout? = null
    private var bottomButtonLayout: LinearLayout? = null
    private var rejectAllButton: Button? = null
    private var acceptAllButton: Button? = null
    private var confirmButton: Button? = null
    private var summaryTitleText: TextView? = null
    private var summaryDescriptionText: TextView? = null
    private var policyLinkText: TextView? = null
    private var vendorSdkTitleText: TextView? = null
    private var vendorListLinkText: TextView? = null
    private var sdkListLinkText: TextView? = null
    private var closeIcon: ImageView? = null
    private var headerLayout: RelativeLayout? = null
    /**
     * Holds the parsed JSON merged with the defaults. It is null until onCreateView's SDK-ready
     * branch runs, and applyUiProperties does nothing while it is null.
     */
    private var pcUiProperty: CmpUiProperty? = null
    private var pcLogoView: ImageView? = null

    // Separator View(s)
    private var firstDivider: View? = null
    private var secondDivider: View? = null
    private var vendorListDivider: View? = null
    private var sdkListDivider: View? = null
    private var thirdDivider: View? = null
    private var purposeTitleDivider: View? = null
    private var dsIdDivider: View? = null
    private var bottomDivider: View? = null

    // DS ID ui related objects
    private var dsIdTitleText: TextView? = null
    private var dsIdDescriptionText: TextView? = null
    private var closeTextView: TextView? = null
    private var dsIdIcon: ImageView? = null
    private var purposeTitleText: TextView? = null
    private var purposeRecyclerView: RecyclerView? = null
    private var activeProfileText: TextView? = null
    private var timeStampTitleText: TextView? = null
    private var timeStampText: TextView? = null
    private var poweredByText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it sdkInstance and otConfiguration, across
        // configuration changes. Because onCreate then finds sdkInstance already set, no second
        // SDK instance is created; views are still rebuilt by onCreateView.
        retainInstance = true

        // An SDK instance is created only when the SDK is ready and none was supplied.
        // onCreateView dereferences sdkInstance with !! once the SDK is ready, so it must be
        // non-null by then.
        if (MobileDataHelper.isSdkReady(context, "OT_PC")) {
            val appContext = requireContext().applicationContext
            if (appContext != null && sdkInstance == null) {
                sdkInstance = OTPublishersHeadlessSDK(appContext)
            }
        }

        MobileDataHelper.logLifecycle(
            this@PreferenceCenterFragment,
            activity,
            "OT_PC"
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is given this fragment and the value 2. It fires only when the dialog is
        // shown, which happens after onCreateView has bound the views, even though the dialog
        // itself is created before the layout is inflated.
        dialog.setOnShowListener(DialogShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Holds the fragment's own context, not the application context. The readiness check,
        // prepareView and the parser below all use it, and the DS ID timestamp code dereferences
        // it with !!.
        appContext = context
        if (eventTracker == null) eventTracker = OtEventTracker()

        val pcDetailFragment =
            OTPreferenceFragment.PcDetailFragmentFactory.newInstance(eventTracker, otConfiguration)
        sdkInstance?.let { pcDetailFragment.oTPublishersHeadlessSDK = it }

        // The vendor list fragment is tagged OT_SDK_LIST and receives this fragment's
        // configuration, this fragment as its vendorListDataObject, and the SDK instance when one
        // exists. It is rebuilt on every onCreateView.
        vendorListFragment = VendorListFragment().apply {
            arguments = bundleOf("FRAGMENT_TAG" to "OT_SDK_LIST")
            otConfiguration = this@PreferenceCenterFragment.otConfiguration
            vendorListDataObject = this@PreferenceCenterFragment
            sdkInstance?.let { oTPublishersHeadlessSDK = it }
        }

        // Initialize OTUiUtils class
        uiUtils = OtUiUtils()

        // This local is separate from the bottomSheetView field, which this method does not
        // assign; onConfigurationChanged passes the field to adjustBottomSheet.
        val bottomSheetView =
            OtUiUtils.getOTView(
                requireContext(),
                inflater,
                container,
                R.layout.fragment_ot_pc
            )

        // Initialize the purpose list
        purposeRecyclerView = bottomSheetView.findViewById(R.id.pc_purpose_rv)
        purposeRecyclerView!!.setHasFixedSize(true)
        purposeRecyclerView!!.layoutManager = LinearLayoutManager(activity)
        // With nested scrolling off, the purpose list does not run its own nested scroll and moves
        // with the rest of the sheet content. The LinearLayoutManager is built from the activity,
        // so the fragment must be attached here.
        purposeRecyclerView!!.isNestedScrollingEnabled = false
        headerLayout = bottomSheetView.findViewById(R.id.pc_header)

        bottomButtonLayout = bottomSheetView.findViewById(R.id.bottom_btn_layout)
        topButtonLayout = bottomSheetView.findViewById(R.id.top_btn_layout)
        summaryTitleText = bottomSheetView.findViewById(R.id.pc_layout_summary_title)
        purposeTitleText = bottomSheetView.findViewById(R.id.pc_categories_title)
        confirmButton = bottomSheetView.findViewById(R.id.btn_confirm)
        summaryDescriptionText = bottomSheetView.findViewById(R.id.pc_layout_summary_desc)
        closeIcon = bottomSheetView.findViewById(R.id.pc_close_icon)
        closeTextView = bottomSheetView.findViewById(R.id.pc_close_tv)
        closeTextButton = bottomSheetView.findViewById(R.id.pc_close_button)
        vendorSdkTitleText = bottomSheetView.findViewById(R.id.pc_lbl_vendor_sdk_list)
        sdkListLinkText = bottomSheetView.findViewById(R.id.pc_link_sdk_list)
        vendorListDivider = bottomSheetView.findViewById(R.id.div_link_vendor_list)
        sdkListDivider = bottomSheetView.findViewById(R.id.div_link_sdk_list)
        vendorListLinkText = bottomSheetView.findViewById(R.id.pc_link_vendor_list)
        rejectAllButton = bottomSheetView.findViewById(R.id.btn_reject)
        acceptAllButton = bottomSheetView.findViewById(R.id.btn_accept)
        policyLinkText = bottomSheetView.findViewById(R.id.pc_layout_policy_link)
        pcLogoView = bottomSheetView.findViewById(R.id.ot_pc_logo_iv)
        dsIdIcon = bottomSheetView.findViewById(R.id.ds_copy_icon)
        firstDivider = bottomSheetView.findViewById(R.id.div_focus_list_1)
        dsIdDivider = bottomSheetView.findViewById(R.id.div_powered_by)
        secondDivider = bottomSheetView.findViewById(R.id.div_focus_list_2)
        thirdDivider = bottomSheetView.findViewById(R.id.div_focus_list_3)
        purposeTitleDivider = bottomSheetView.findViewById(R.id.div_purposes)
        bottomDivider = bottomSheetView.findViewById(R.id.pc_bottom_divider)
        dsIdTitleText = bottomSheetView.findViewById(R.id.ds_id_title_tv)
        activeProfileText = bottomSheetView.findViewById(R.id.ds_id_tv)
        timeStampText = bottomSheetView.findViewById(R.id.ds_id_timestamp_text)
        timeStampTitleText = bottomSheetView.findViewById(R.id.ds_id_timestamp_title_text)
        dsIdDescriptionText = bottomSheetView.findViewById(R.id.ds_id_desc_tv)
        poweredByText = bottomSheetView.findViewById(R.id.iab_pc_powered_by_tv)

        OtUiUtils.addDividerColorToLayout(bottomButtonLayout!!, requireContext())

        // Set onclick listener for each button/text view
        acceptAllButton!!.setOnClickListener(this)
        closeIcon!!.setOnClickListener(this)
        closeTextView!!.setOnClickListener(this)
        closeTextButton!!.setOnClickListener(this)
        confirmButton!!.setOnClickListener(this)
        rejectAllButton!!.setOnClickListener(this)
        policyLinkText!!.setOnClickListener(this)
        vendorListLinkText!!.setOnClickListener(this)
        sdkListLinkText!!.setOnClickListener(this)
        dsIdIcon!!.setOnClickListener(this)

        // Everything up to the return runs only when the SDK is ready, including the call to
        // applyUiProperties. Otherwise the inflated layout is returned unstyled and pcDataModel
        // stays uninitialized.
        if (MobileDataHelper.isSdkReady(
                appContext,
                "OT_PC"
            )
        ) {
            MobileDataHelper.prepareView(
                "OTCMPPC",
                appContext,
                bottomSheetView
            )
            bottomSheetHeight = OtUiUtils.getBottomSheetDialogDefaultHeight(
                requireContext(),
                otConfiguration
            )

            //Extract and initialize pcResponseData in pcDataModel class
            val prefsContext = requireContext()
            val cmpPrefs = prefsContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
            // When the OT_ENABLE_MULTI_PROFILE flag is set in the default user prefs, reads go
            // through OTSharedPreferences scoped to the OT_ACTIVE_PROFILE_ID stored in the CMP
            // prefs. Otherwise the CMP prefs are read directly. The same choice is repeated for
            // each store read in this file.
            val preferences: SharedPreferences = if (PrefFlagReader.readFlag(
                    false,
                    DefaultUserPrefs.get(prefsContext),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                OTSharedPreferences(
                    prefsContext,
                    cmpPrefs,
                    cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            } else {
                cmpPrefs
            }
            val pcDAtaString = preferences.getString("OT_CMP_PC_DATA", "")
            // Stored data that is not a JSON object makes this constructor throw JSONException,
            // and nothing here catches it, so onCreateView fails.
            pcResponseData = JSONObject(pcDAtaString!!)

            // Initialize model class Object
            val factory = PcUiFactory(requireContext())
            pcUiFactory = factory
            // The sheet height doubles as themeMode, so every light/dark color choice below
            // depends on the value computed just above.
            val themeMode = bottomSheetHeight
            val ctx = appContext
            val pcData = pcResponseData
            val uiConfig = factory.uiConfig
            val defaultUiProperty = uiConfig.getPcUiProperty()
            val parser = PcPropertyParser(ctx, themeMode)

            // Build the PC ui properties from the stored response
            val parsedUiProperty = CmpUiProperty()
            // Stays an empty object when the response is empty or pcUIData has no general section.
            // The opt reads after the parsing block then yield false or empty strings instead of
            // throwing.
            var generalData = JSONObject()
            // An empty response skips all parsing. A non-empty one must contain pcUIData, or
            // getJSONObject throws JSONException.
            if (pcData.length() > 0) {
                val pcUIData = pcData.getJSONObject("pcUIData")
                if (pcUIData.has("general")) {
                    generalData = pcUIData.getJSONObject("general")
                    if (generalData.has("backButton")) {
                        val backBtnData = generalData.getJSONObject("backButton")
                        parser.parseBackButton(backBtnData)
                    }
                    // Each color pairs a light key with its Dark counterpart, and themeMode picks
                    // between them. optString gives an empty string for a missing key, and resolve
                    // receives it unchanged.
                    parsedUiProperty.backgroundColor = ColorParser.resolve(
                        themeMode,
                        generalData.optString("backgroundColor"),
                        generalData.optString("backgroundColorDark")
                    )
                    parsedUiProperty.toggleActiveColor = ColorParser.resolve(
                        themeMode,
                        generalData.optString("toggleActiveColor"),
                        generalData.optString("toggleActiveColorDark")
                    )
                    parsedUiProperty.toggleInactiveColor = ColorParser.resolve(
                        themeMode,
                        generalData.optString("toggleInactiveColor"),
                        generalData.optString("toggleInactiveColorDark")
                    )
                    // showLineBreak and lineBreakColor are set only for a non-empty
                    // lineBreakColor; otherwise the defaults decide. Whatever value survives the
                    // merge is later passed to changeDividerColor.
                    if (generalData.has("lineBreakColor")) {
                        val lineBreakColor = generalData.optString("lineBreakColor")
                        if (!lineBreakColor.isNullOrEmpty()) {
                            parsedUiProperty.showLineBreak = "true"
                            parsedUiProperty.lineBreakColor = ColorParser.resolve(
                                themeMode,
                                generalData.optString("lineBreakColor"),
                                generalData.optString("lineBreakColorDark")
                            )
                        }
                    }
                    parsedUiProperty.consentText = generalData.optString("consentText")
                    parsedUiProperty.sdkLevelOptOutShow =
                        generalData.optBoolean("sdkLevelOptOutShow").toString()
                    parsedUiProperty.useRTL = generalData.optBoolean("useRTL")
                    parsedUiProperty.regionAriaLabel = generalData.optString("regionAriaLabel")
                    // The label check short-circuits, so getBoolean reads sdkListShow only when a
                    // non-empty sdkListManageServicesLabel exists, and it throws JSONException if
                    // sdkListShow is then missing. Example: a label with sdkListShow false leaves
                    // the vendor/SDK title on its default property.
                    val showManageServices = generalData.has("sdkListManageServicesLabel") &&
                        !generalData.optString("sdkListManageServicesLabel").isNullOrEmpty() &&
                        generalData.getBoolean("sdkListShow")
                    // Once a general section exists, purposeTree.styling.headerTitle is mandatory:
                    // each getJSONObject throws JSONException when its key is absent.
                    val purposeStylingData =
                        pcUIData.getJSONObject("purposeTree").getJSONObject("styling")
                    val headerTitleData = purposeStylingData.getJSONObject("headerTitle")
                    if (showManageServices) {
                        val manageServicesTitle = SummaryTitleProperty()
                        manageServicesTitle.text =
                            generalData.optString("sdkListManageServicesLabel")
                        parser.applyTextStyle(manageServicesTitle, headerTitleData)
                        manageServicesTitle.show = "true"
                        parsedUiProperty.vendorSdkTitleTextProperty = manageServicesTitle
                    }
                    // The purpose title, DS ID title and timestamp title all take their styling
                    // from headerTitle. The purpose title's text is required here; the other two
                    // get their text from dsIdDetails further down.
                    val purposeTitle = SummaryTitleProperty()
                    parser.applyTextStyle(purposeTitle, headerTitleData)
                    purposeTitle.text = headerTitleData.getString("text")
                    parsedUiProperty.purposeTitleTextProperty = purposeTitle
                    parsedUiProperty.dsIdTitleTextProperty = parser.parseTextProperty(headerTitleData)
                    parsedUiProperty.timeStampTitleTextProperty =
                        parser.parseTextProperty(headerTitleData)
                    // The label is hidden unless vendorsListLabel is non-empty. The whole link
                    // property is replaced again below when styling has an itemTitle, so this
                    // headerTitle-styled version survives only without itemTitle.
                    val vendorListLabel = SummaryTitleProperty()
                    if (generalData.has("vendorsListLabel") &&
                        !generalData.optString("vendorsListLabel").isNullOrEmpty()
                    ) {
                        parser.applyTextStyle(vendorListLabel, headerTitleData)
                        vendorListLabel.text = generalData.optString("vendorsListLabel")
                    } else {
                        vendorListLabel.visibility = View.GONE
                    }
                    parsedUiProperty.vendorListLinkProperty.linkTextProperty = vendorListLabel
                    val sdkListLabel = SummaryTitleProperty()
                    // The label is shown only when sdkListShow is true. sdkListLabel may still be
                    // empty, and then the label is visible with empty text.
                    if (generalData.has("sdkListShow") && generalData.optBoolean("sdkListShow")) {
                        parser.applyTextStyle(sdkListLabel, headerTitleData)
                        sdkListLabel.text = generalData.optString("sdkListLabel")
                    } else {
                        sdkListLabel.visibility = View.GONE
                    }
                    parsedUiProperty.sdkListLinkProperty.linkTextProperty = sdkListLabel
                    parsedUiProperty.showOTLogo = generalData.optBoolean("showOTLogo")
                    if (purposeStylingData.has("alwaysActiveLabel")) {
                        parsedUiProperty.alwaysActiveTextProperty =
                            parser.parseAlwaysActive(purposeStylingData)
                    }
                    // accentColor copies the item title's text color with !!, so an itemTitle that
                    // parses to a null textColor throws NullPointerException. That color later
                    // tints both list links and the DS ID copy icon.
                    if (purposeStylingData.has("itemTitle")) {
                        val itemTitleData = purposeStylingData.getJSONObject("itemTitle")
                        parsedUiProperty.itemTitleTextProperty =
                            parser.parseTextProperty(itemTitleData)
                        parsedUiProperty.accentColor =
                            parsedUiProperty.itemTitleTextProperty.textColor!!
                        // This label and the SDK label below replace the headerTitle-styled ones
                        // set above. They use item-title styling but follow the same show and hide
                        // rules: a non-empty vendorsListLabel for the vendor link and a true
                        // sdkListShow for the SDK link.
                        val itemVendorListLabel = SummaryTitleProperty()
                        if (generalData.has("vendorsListLabel") &&
                            !generalData.optString("vendorsListLabel").isNullOrEmpty()
                        ) {
                            parser.applyTextStyle(itemVendorListLabel, itemTitleData)
                            itemVendorListLabel.text = generalData.optString("vendorsListLabel")
                        } else {
                            itemVendorListLabel.visibility = View.GONE
                        }
                        parsedUiProperty.vendorListLinkProperty.linkTextProperty = itemVendorListLabel
                        val itemSdkListLabel = SummaryTitleProperty()
                        if (generalData.has("sdkListShow") && generalData.optBoolean("sdkListShow")) {
                            parser.applyTextStyle(itemSdkListLabel, itemTitleData)
                            itemSdkListLabel.text = generalData.optString("sdkListLabel")
                        } else {
                            itemSdkListLabel.visibility = View.GONE
                        }
                        parsedUiProperty.sdkListLinkProperty.linkTextProperty = itemSdkListLabel
                    }
                    // The summary description is parsed twice, once for the summary and once for
                    // the DS ID description. When dsIdDetails exists, the DS ID copy then gets
                    // descriptionText instead.
                    if (pcUIData.has("summary")) {
                        val summaryData = pcUIData.getJSONObject("summary")
                        parsedUiProperty.summaryTitleTextProperty = parser.parseText("title", summaryData)
                        parsedUiProperty.summaryTitleDescriptionTextProperty =
                            parser.parseText("description", summaryData)
                        parsedUiProperty.dsIdDescriptionTextProperty =
                            parser.parseText("description", summaryData)
                    }
                    val copyIconProperty = parsedUiProperty.dsIdCopyIconProperty
                    // A dsIdDetails object turns on the DS ID section. The DS ID value, the
                    // timestamp and the not-yet-consented text all take itemTitle as their base
                    // property, so their styling follows the item title. Only the titles, the
                    // description, the divider flag and the copy icon's voice-over text come from
                    // dsIdDetails.
                    if (pcUIData.has("dsIdDetails")) {
                        parsedUiProperty.dsIdShow = "true"
                        val dsIdDetails = pcUIData.getJSONObject("dsIdDetails")
                        val itemTitle = parsedUiProperty.itemTitleTextProperty
                        parsedUiProperty.dsIdTextProperty = itemTitle
                        parsedUiProperty.timeStampTextProperty = itemTitle
                        parsedUiProperty.notYetConsentedTextProperty = itemTitle
                        parsedUiProperty.dsIdTitleTextProperty.text = dsIdDetails.optString("titleText")
                        parsedUiProperty.timeStampTitleTextProperty.text =
                            dsIdDetails.optString("timestampTitleText")
                        parsedUiProperty.showDividerBar = dsIdDetails.optBoolean("showDividerBar")
                        parsedUiProperty.notYetConsentedTextProperty.text =
                            dsIdDetails.optString("notYetConsentedText")
                        parsedUiProperty.dsIdDescriptionTextProperty.text =
                            dsIdDetails.optString("descriptionText")
                        copyIconProperty.voiceOverText =
                            dsIdDetails.optString("copyButtonVoiceOverLabel")

                        // Timestamp of the last given consent, if any
                        val userPrefs = ctx!!.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                        val consentPrefs: SharedPreferences = if (PrefFlagReader.readFlag(
                                false,
                                ctx.getSharedPreferences(
                                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            OTSharedPreferences(
                                ctx,
                                userPrefs,
                                userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                            )
                        } else {
                            userPrefs
                        }
                        // The value is read as a string with default "0". An empty string also
                        // counts as 0, while a non-numeric value makes toLong throw
                        // NumberFormatException. Example: a stored "0" gives lastConsentTime 0,
                        // and the timestamp text becomes notYetConsentedText.
                        val lastConsent = consentPrefs.getString("OTT_LAST_GIVEN_CONSENT", "0")
                        val lastConsentTime =
                            if (CommonUtils.isNullOrEmpty(lastConsent)) 0L else lastConsent!!.toLong()
                        // Only a non-zero value reaches this branch. It reads
                        // OTT_LAST_GIVEN_CONSENT again from a store chosen the same way, and that
                        // second value is the one formatted.
                        val formattedTimeStamp: String = if (lastConsentTime != 0L) {
                            val timeUserPrefs = ctx.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )
                            val timePrefs: SharedPreferences = if (PrefFlagReader.readFlag(
                                    false,
                                    ctx.getSharedPreferences(
                                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                        Context.MODE_PRIVATE
                                    ),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                OTSharedPreferences(
                                    ctx,
                                    timeUserPrefs,
                                    timeUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                                )
                            } else {
                                timeUserPrefs
                            }
                            val storedConsent = timePrefs.getString("OTT_LAST_GIVEN_CONSENT", "0")
                            val consentTime = if (!CommonUtils.isNullOrEmpty(storedConsent))
                                storedConsent!!.toLong() else 0L
                            val timeZone = TimeZone.getDefault()
                            // The stored value is used as milliseconds since the epoch through
                            // Date.time and is shown in the device's default time zone with the
                            // pattern yyyy-MM-dd HH:mm:ss.
                            val dateFormat = CommonUtils.getDateFormat("yyyy-MM-dd HH:mm:ss")
                            dateFormat.timeZone = timeZone
                            val date = Date()
                            date.time = consentTime
                            dateFormat.format(date)
                        } else {
                            dsIdDetails.optString("notYetConsentedText")
                        }
                        parsedUiProperty.timeStampTextProperty.text = formattedTimeStamp
                    } else {
                        // Without dsIdDetails, every DS ID part is hidden: value, timestamp, both
                        // titles, description, not-yet-consented text and copy icon.
                        // applyUiProperties then still styles the timestamp views, but their
                        // properties say GONE.
                        parsedUiProperty.dsIdTextProperty.visibility = View.GONE
                        parsedUiProperty.timeStampTextProperty.visibility = View.GONE
                        val notYetConsented = parsedUiProperty.notYetConsentedTextProperty
                        notYetConsented.visibility = View.GONE
                        val dsIdTitle = parsedUiProperty.dsIdTitleTextProperty
                        val timeStampTitle = parsedUiProperty.timeStampTitleTextProperty
                        dsIdTitle.visibility = View.GONE
                        timeStampTitle.visibility = View.GONE
                        notYetConsented.visibility = View.GONE
                        parsedUiProperty.dsIdDescriptionTextProperty.visibility = View.GONE
                        copyIconProperty.visibility = View.GONE
                    }
                }
                // The logo is shown only when pcUIData has a logo object. Its url and voice-over
                // text default to empty strings when the keys are missing.
                val logoProperty = LogoProperty()
                if (pcUIData.has("logo")) {
                    logoProperty.show = "true"
                    logoProperty.visibility = View.VISIBLE
                    val logoData = pcUIData.getJSONObject("logo")
                    logoProperty.url = logoData.optString("url", "")
                    logoProperty.voiceOverText = logoData.optString("logoVoiceOverText", "")
                } else {
                    logoProperty.visibility = View.GONE
                }
                parsedUiProperty.logoProperty = logoProperty
                if (pcUIData.has("buttons")) {
                    val buttonData = pcUIData.getJSONObject("buttons")
                    // Each of the three action buttons is parsed from its own key in buttons. The
                    // order values these properties carry are used later to place the buttons in
                    // the top or bottom row.
                    parsedUiProperty.acceptAllButtonProperty = parser.parseButton("acceptAll", buttonData)
                    parsedUiProperty.rejectAllButtonProperty = parser.parseButton("rejectAll", buttonData)
                    parsedUiProperty.confirmMyChoiceProperty =
                        parser.parseButton("savePreferencesButton", buttonData)
                    // There are four outcomes. With showText false, only the icon is shown, tinted
                    // with imgcolor. With showText true and showAsLink true, the button is hidden
                    // and the link flag is set. With showText true and showAsLink false, a full
                    // button gets color and borderRadius. Without a closeButton key, all three
                    // parts are hidden.
                    val closeButtonProperty = CloseButtonProperty()
                    if (buttonData.has("closeButton")) {
                        val closeButtonData = buttonData.getJSONObject("closeButton")
                        val showText = closeButtonData.optBoolean("showText")
                        val showAsLink = closeButtonData.optBoolean("showAsLink")
                        if (!showText) {
                            val closeIconProperty = CloseIconProperty()
                            closeIconProperty.visibility = View.VISIBLE
                            closeButtonProperty.buttonProperty.visibility = View.GONE
                            closeIconProperty.color = ColorParser.resolve(
                                themeMode,
                                closeButtonData.optString("imgcolor"),
                                closeButtonData.optString("imgcolorDark")
                            )
                            closeIconProperty.voiceOverText =
                                closeButtonData.optString("closeBtnVoiceOverText")
                            closeButtonProperty.closeIconProperty = closeIconProperty
                        } else {
                            val buttonProperty = ButtonProperty()
                            // With showText true, text, textColor and textColorDark are mandatory,
                            // and without showAsLink so are color and colorDark. getString throws
                            // JSONException when any of them is missing.
                            buttonProperty.text = closeButtonData.getString("text")
                            buttonProperty.textColor = ColorParser.resolve(
                                themeMode,
                                closeButtonData.getString("textColor"),
                                closeButtonData.getString("textColorDark")
                            )
                            buttonProperty.fontProperty.fontSize = closeButtonData.optString("fontSize")
                            if (showAsLink) {
                                closeButtonProperty.showAsLink = true
                                buttonProperty.visibility = View.GONE
                            } else {
                                buttonProperty.buttonColor = ColorParser.resolve(
                                    themeMode,
                                    closeButtonData.getString("color"),
                                    closeButtonData.getString("colorDark")
                                )
                                buttonProperty.borderRadius = closeButtonData.optString("borderRadius")
                            }
                            closeButtonProperty.buttonProperty = buttonProperty
                            closeButtonProperty.closeIconProperty.visibility = View.GONE
                        }
                    } else {
                        closeButtonProperty.visibility = View.GONE
                        closeButtonProperty.buttonProperty.visibility = View.GONE
                        closeButtonProperty.closeIconProperty.visibility = View.GONE
                    }
                    parsedUiProperty.closeButtonProperty = closeButtonProperty
                }
                // Without a links object, the policy link keeps its default property. onClick
                // later opens the merged property's url.
                if (pcUIData.has("links")) {
                    val linkData = pcUIData.getJSONObject("links")
                    parsedUiProperty.policyLinkProperty = parser.parseLinks(linkData)
                }
            }
            // appConfig is read from the root, outside the pcUIData block, and dereferenced with
            // !!, so every stored response must contain it. Only its templateType is used.
            val appConfig = pcData.optJSONObject("appConfig")
            val useRTL = generalData.optBoolean("useRTL")
            val consentText = generalData.optString("consentText")
            val legitInterestText = generalData.optString("legitInterestText")
            val illustrationsTitleText = generalData.optString("illustrationsTitleText")
            val allowAllConsentText = generalData.optString("allowAllConsentText")
            val showOTLogo = generalData.optBoolean("showOTLogo")
            val sdkListLabelText = generalData.optString("sdkListLabel")
            val sdkLevelOptOutShow = generalData.optBoolean("sdkLevelOptOutShow")
            val buttonBorderShow = generalData.optBoolean("buttonBorderShow")
            // True for templateType IAB2V2 in any letter case, for example "iab2v2". A missing
            // templateType gives an empty string and so false.
            val isIabTemplate = appConfig!!.optString("templateType", "").equals("IAB2V2", true)
            // These flags are read again from generalData, so a response without a general section
            // builds PcData with false and empty values.
            val pcDataObject = PcData(
                useRTL,
                isIabTemplate,
                consentText,
                legitInterestText,
                illustrationsTitleText,
                allowAllConsentText,
                sdkLevelOptOutShow,
                sdkListLabelText,
                buttonBorderShow,
                showOTLogo,
                parsedUiProperty
            )
            val linkProperty = uiConfig.getLinkProperty()
            // The merged property replaces the parsed one inside pcDataObject before it is stored.
            // pcDataModel and pcUiProperty therefore both see the merged result.
            pcDataObject.pcUIProperty =
                PcUiPropertyMapper.merge(defaultUiProperty, parsedUiProperty, linkProperty)
            pcDataModel = pcDataObject
            pcUiProperty = pcDataModel.pcUIProperty

            // Initialize model class ExtraProperty Object
            policyLinkProperty = pcUiFactory!!.uiConfig.getLinkProperty()

            //Call function to set the properties as per user response from json
            applyUiProperties()
        }

        return bottomSheetView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tracker is dropped with the view. onCreateView creates a new one before anything is
        // built that receives it.
        eventTracker = null
    }

    /**
     * Accept all, reject all and confirm each save consent with a source label, track their own
     * event followed by an OtEvent(17) carrying that label, and dismiss with action 1 without
     * close tracking. The three close views instead reset consent changes not yet saved and
     * dismiss with action 2 and close tracking. Every consent branch requires sdkInstance.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_accept -> {
                sdkInstance!!.saveConsent("Preference Center - Allow All")
                OtUiUtils.trackEvent(OtEvent(8), eventTracker)
                val sourceEvent = OtEvent(17)
                sourceEvent.source = "Preference Center - Allow All"
                OtUiUtils.trackEvent(sourceEvent, eventTracker)
                dismissAndNotify(
                    1,
                    notify = false
                )
            }
            R.id.btn_confirm -> {
                sdkInstance!!.saveConsent("Preference Center - Confirm")
                OtUiUtils.trackEvent(OtEvent(10), eventTracker)
                val sourceEvent = OtEvent(17)
                sourceEvent.source = "Preference Center - Confirm"
                OtUiUtils.trackEvent(sourceEvent, eventTracker)
                dismissAndNotify(
                    1,
                    notify = false
                )
            }
            R.id.pc_close_icon, R.id.pc_close_tv, R.id.pc_close_button -> {
                sdkInstance!!.resetUpdatedConsent()
                OtUiUtils.trackEvent(OtEvent(6), eventTracker)
                dismissAndNotify(
                    2,
                    notify = true
                )
            }
            R.id.btn_reject -> {
                sdkInstance!!.saveConsent("Preference Center - Reject All")
                OtUiUtils.trackEvent(OtEvent(9), eventTracker)
                val sourceEvent = OtEvent(17)
                sourceEvent.source = "Preference Center - Reject All"
                OtUiUtils.trackEvent(sourceEvent, eventTracker)
                dismissAndNotify(
                    1,
                    notify = false
                )
            }
            R.id.pc_layout_policy_link -> {
                // Opens the url of the merged policy link property, not that of the
                // policyLinkProperty field.
                CommonUtils.openUrl(requireContext(), pcUiProperty!!.policyLinkProperty.url)
            }
            R.id.ds_copy_icon -> {
                val ctx = requireContext()
                // Copies whatever the DS ID text view currently shows, which applyTextProperty
                // filled from getCurrentActiveProfile. Copying needs the view bound, because of
                // the !!.
                val dsIdTextView = activeProfileText!!
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText("copiedText", dsIdTextView.text.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, "Data Copied to Clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Dismiss and invoke the callback to notify
     *
     * @param action [Integer] button action type
     * @param notify [Boolean] whether to track the close event when no dismissListener is set
     */
    fun dismissAndNotify(action: Int, notify: Boolean) {
        // The sheet is dismissed first, and only then are the listener or the tracker informed.
        dismiss()
        val listener = dismissListener
        // When a listener is set it takes over the follow-up, and no close event is tracked here
        // even when notify is true.
        if (listener != null) {
            listener.onPcDismissed(action)
            return
        }
        if (notify) {
            val event = OtEvent(17)
            event.source = "Preference Center - Close"

            OtUiUtils.trackEvent(event, eventTracker)
        }
    }

    @SuppressLint("WrongConstant")
    fun applyUiProperties() {
        // All styling is skipped while pcUiProperty is null. backgroundColor must be a color
        // string that Color.parseColor accepts, or it throws IllegalArgumentException before
        // anything else is styled.
        pcUiProperty?.let { uiProperty ->
            val backgroundColor = uiProperty.backgroundColor
            headerLayout!!.setBackgroundColor(
                Color.parseColor(
                    backgroundColor
                )
            )
            purposeRecyclerView!!.setBackgroundColor(
                Color.parseColor(
                    backgroundColor
                )
            )
            bottomButtonLayout!!.setBackgroundColor(
                Color.parseColor(
                    backgroundColor
                )
            )
            OTLogger.log(
                "OT_Automation", Log.DEBUG,
                "BG color PC: $backgroundColor"
            )

            //Summary Title Text Properties
            styleTextView(summaryTitleText, uiProperty.summaryTitleTextProperty)
            ViewCompat.i0(summaryTitleText!!, true)
            // Summary Description Text Properties
            styleTextView(summaryDescriptionText, uiProperty.summaryTitleDescriptionTextProperty)

            // Policy Link Properties
            styleTextView(policyLinkText, uiProperty.policyLinkProperty.linkTextProperty)
            ViewCompat.setAccessibilityDelegate(
                policyLinkText!!,
                LinkAccessibilityDelegate(uiProperty.policyLinkProperty.linkAccessibilityText())
            )
            val policyLink = policyLinkText!!
            val linkProperty = policyLinkProperty
            // Underlined unless the default link property exists and its underline flag is false.
            if (linkProperty == null || linkProperty.underline) {
                policyLink.paintFlags =
                    policyLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            //Vendor(s) and SDK(s) List Section Properties
            styleTextView(vendorSdkTitleText, uiProperty.vendorSdkTitleTextProperty)
            ViewCompat.i0(vendorSdkTitleText!!, true)

            styleTextView(vendorListLinkText, uiProperty.vendorListLinkProperty.linkTextProperty)
            styleTextView(sdkListLinkText, uiProperty.sdkListLinkProperty.linkTextProperty)

            //Purpose Title Properties
            styleTextView(purposeTitleText, uiProperty.purposeTitleTextProperty)

            //Purpose Title Divider Visibility change
            purposeTitleDivider!!.visibility = uiProperty.purposeTitleTextProperty.visibility
            ViewCompat.i0(purposeTitleText!!, true)

            //Set Accent Color
            val accentColor = uiProperty.accentColor
            // The accent color comes from the item title's text color during parsing. When it is
            // empty, both list links and the copy icon keep their default tint.
            if (!CommonUtils.isNullOrEmpty(accentColor)) {
                ViewTintHelper.applyAccentColor(
                    vendorListLinkText!!,
                    accentColor!!
                )
                ViewTintHelper.applyAccentColor(
                    sdkListLinkText!!,
                    accentColor
                )
                dsIdIcon!!.drawable.setTint(
                    Color.parseColor(
                        accentColor
                    )
                )
            }

            // Loading the logo may return early from setLogoProperties when offline, but that
            // return ends only that method, and styling here continues.
            setLogoProperties()

            styleButton(acceptAllButton!!, uiProperty.acceptAllButtonProperty)
            styleButton(rejectAllButton!!, uiProperty.rejectAllButtonProperty)
            styleButton(confirmButton!!, uiProperty.confirmMyChoiceProperty)

            // Buttons are placed by their order values in ascending order: values up to 10 go into
            // the top layout and larger ones into the bottom layout. Example: accept 1, reject 2,
            // confirm 11 puts accept and reject on top and confirm at the bottom. With orders 1, 2
            // and 3 all three sit on top and the bottom layout is hidden and flattened.
            val btnAA = uiProperty.acceptAllButtonProperty
            val btnRA = uiProperty.rejectAllButtonProperty
            val btnPS = uiProperty.confirmMyChoiceProperty
            val orderAA: Int = btnAA.order
            val orderRA: Int = btnRA.order
            val orderPS: Int = btnPS.order
            // Reorder the three PC buttons unless all order values are zero
            if (orderAA == 0 && orderRA == 0 && orderPS == 0
            ) {
                OTLogger.log(
                    "OTCMPPC",
                    Log.DEBUG,
                    "Reordering PC buttons not required"
                )
            } else {
                try {
                    OTLogger.log(
                        "OTCMPPC",
                        Log.DEBUG,
                        "Reordering PC buttons as per admin configuration"
                    )

                    // Equal order values share one key, so the later put wins. Example: accept 1,
                    // reject 1, confirm 2 re-adds only reject and confirm, and accept stays out of
                    // both layouts after the layouts are cleared.
                    val hm: MutableMap<Int, Button?> =
                        HashMap()
                    hm[orderAA] = acceptAllButton
                    hm[orderRA] = rejectAllButton
                    hm[orderPS] = confirmButton

                    val map: MutableMap<*, *> = TreeMap(hm)
                    // Both layouts are emptied first, because a view that still has a parent
                    // cannot be added to another layout, and addView would throw
                    // IllegalStateException.
                    topButtonLayout!!.removeAllViews()
                    bottomButtonLayout!!.removeAllViews()

                    for (entry in map.entries) {
                        val k = entry.key as Int
                        val value = entry.value as Button

                        // Adding buttons to top or bottom layout based on given order value range
                        if (k <= 10
                        ) {
                            topButtonLayout!!.addView(value)
                        } else {
                            bottomButtonLayout!!.addView(value)
                        }
                    }

                    // Hide bottom layout when no order value exceeds 10
                    if (orderAA <= 10 && orderRA <= 10 && orderPS <= 10
                    ) {
                        bottomButtonLayout!!.visibility = View.INVISIBLE
                        bottomButtonLayout!!.elevation = 0f
                        bottomButtonLayout!!.setBackgroundColor(Color.TRANSPARENT)
                        bottomButtonLayout!!.setPaddingRelative(0, 0, 0, 0)
                    }

                } catch (e: Exception) {
                    OTLogger.log(
                        "OTCMPPC",
                        Log.ERROR,
                        "Reordering PC buttons failed, falling back to default:$e"
                    )

                    topButtonLayout!!.removeAllViews()
                    bottomButtonLayout!!.removeAllViews()
                    topButtonLayout!!.addView(acceptAllButton)
                    topButtonLayout!!.addView(rejectAllButton)
                    bottomButtonLayout!!.addView(confirmButton)
                    bottomButtonLayout!!.visibility = View.VISIBLE
                }
            }

            // Close Icon, Text and Button Section Properties
            val btnClose = uiProperty.closeButtonProperty
            val close = closeIcon!!
            val closeTextV = closeTextView!!
            val closeBtn = closeTextButton!!
            close.visibility = btnClose.closeIconProperty.visibility
            close.contentDescription = btnClose.closeIconProperty.accessibilityText()
            closeBtn.visibility = btnClose.buttonProperty.visibility
            if (btnClose.closeIconProperty.visibility == View.VISIBLE) {
                close.drawable.setTint(Color.parseColor(btnClose.closeIconProperty.color))
            } else if (btnClose.showAsLink) {
                closeTextV.visibility = View.VISIBLE
                closeTextV.text = btnClose.buttonProperty.text
                // The link text color must be a parseable color string. The link is underlined
                // under the same rule as the policy link.
                closeTextV.setTextColor(Color.parseColor(btnClose.buttonProperty.textColor))

                val closeLinkProperty = policyLinkProperty
                if (closeLinkProperty == null || closeLinkProperty.underline) {
                    closeTextV.paintFlags =
                        closeTextV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            } else if (btnClose.buttonProperty.visibility == View.VISIBLE) {
                closeBtn.visibility = btnClose.buttonProperty.visibility
                val closeModel = btnClose.buttonProperty
                closeBtn.text = closeModel.text

                if (!closeModel.textColor.isNullOrEmpty()) closeBtn.setTextColor(
                    Color.parseColor(closeModel.textColor)
                )
                // A font size that is set must be numeric, or toFloat throws
                // NumberFormatException. The 16 fallback applies only when the size is null.
                if (!CommonUtils.isNullOrEmpty(closeModel.fontProperty.fontSize)) {
                    closeBtn.textSize =
                        closeModel.fontProperty.fontSize?.toFloat() ?: 16f
                }
                OtUiUtils.setButtonFont(
                    closeBtn,
                    closeModel.fontProperty,
                    otConfiguration
                )
                OtUiUtils.setButtonBackground(
                    requireContext(),
                    closeBtn,
                    closeModel,
                    closeModel.buttonColor,
                    closeModel.borderColor
                )
            }
            // The divider is hidden only when the close control is not a link and both the close
            // property and its button are GONE. The icon's visibility is not checked, so a close
            // shown only as an icon leaves the divider hidden.
            if (!btnClose.showAsLink && btnClose.visibility == View.GONE &&
                btnClose.buttonProperty.visibility == View.GONE
            ) {
                bottomDivider!!.visibility = View.GONE
            } else {
                bottomDivider!!.visibility = View.VISIBLE
            }

            // The adapter gets the stored OT_CMP_PC_GROUPS array, or an empty array when nothing
            // is stored. Here the profile-scoped store is chosen through MultiProfileCheck rather
            // than the flag reader.
            val groupsContext = requireContext()
            val sdk = sdkInstance!!
            val tracker = eventTracker
            val config = otConfiguration
            val adapterPrefsContext = requireContext()
            var adapterPrefs: SharedPreferences = adapterPrefsContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
            if (MultiProfileCheck.isEnabled(adapterPrefsContext)) {
                adapterPrefs = OTSharedPreferences(
                    adapterPrefsContext,
                    adapterPrefs,
                    adapterPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            }
            // Parse the stored status maps; malformed data throws JSONException
            val consentStatusMap = adapterPrefs.getString("OT_CMP_CONSENT_STATUS_MAP", null)
            val liStatusMap = adapterPrefs.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!consentStatusMap.isNullOrEmpty()) JSONObject(consentStatusMap)
            if (!liStatusMap.isNullOrEmpty()) JSONObject(liStatusMap)
            var pcGroups = JSONArray()
            val storedGroups = adapterPrefs.getString("OT_CMP_PC_GROUPS", "")
            if (!storedGroups.isNullOrEmpty()) {
                pcGroups = JSONArray(storedGroups)
            }
            val groupsAdapter = GroupsAdapter(
                groupsContext,
                sdk,
                tracker,
                this,
                config,
                pcGroups,
                pcDataModel
            )
            // Assigned on the GroupsAdapter class itself before the adapter is attached to the
            // list, which is when binding can start.
            GroupsAdapter.pcResponseData = pcResponseData
            purposeRecyclerView!!.adapter = groupsAdapter

            val divColor =
                pcUiProperty?.lineBreakColor
            ValueLog.log("setSectionDividerColor PC: ", Log.DEBUG, divColor, "OT_Automation")
            // The line-break color reaches seven of the dividers. bottomDivider is not among them.
            changeDividerColor(divColor)

            // showDividerBar is set from dsIdDetails during parsing, otherwise it comes from the
            // defaults. It enables the bar on the DS ID divider and on the three focus-list
            // dividers.
            if (pcUiProperty!!.showDividerBar
            ) {
                OtUiUtils.enableDividerBar(dsIdDivider!!)
                OtUiUtils.enableDividerBar(firstDivider!!)
                OtUiUtils.enableDividerBar(secondDivider!!)
                OtUiUtils.enableDividerBar(thirdDivider!!)
            }

            //manage divider bar visibility
            if (vendorListLinkText!!.visibility != View.VISIBLE) {
                sdkListDivider!!.visibility = View.GONE
            }
            if (vendorSdkTitleText!!.visibility == View.GONE) {
                vendorListDivider!!.visibility = View.GONE
            }
            if (sdkListLinkText!!.visibility == View.GONE) {
                sdkListDivider!!.visibility = View.GONE
                if (vendorListLinkText!!.visibility != View.VISIBLE) {
                    vendorSdkTitleText!!.visibility = View.GONE
                    vendorListDivider!!.visibility = View.GONE
                    thirdDivider!!.visibility = View.GONE
                }
            }
            // The groups are read again, with the flag-based store choice, only to hide the SDK
            // list link when no groups are stored. The same title and divider cascade applies when
            // the vendor link is also hidden.
            val sdkListContext = requireContext()
            val cmpPrefs = sdkListContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
            val defaultPrefs = DefaultUserPrefs.get(sdkListContext)
            val preferences: SharedPreferences = if (PrefFlagReader.readFlag(
                    false,
                    defaultPrefs,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                OTSharedPreferences(
                    sdkListContext,
                    cmpPrefs,
                    cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            } else {
                cmpPrefs
            }
            val storedConsentStatusMap = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
            val storedLiStatusMap = preferences.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!storedConsentStatusMap.isNullOrEmpty()) JSONObject(storedConsentStatusMap)
            if (!storedLiStatusMap.isNullOrEmpty()) JSONObject(storedLiStatusMap)

            val groupsString = preferences.getString("OT_CMP_PC_GROUPS", "")
            val groupsJSONArray =
                if (!groupsString.isNullOrEmpty()) JSONArray(groupsString) else JSONArray()
            if (groupsJSONArray.length() == 0) {
                sdkListLinkText!!.visibility = View.GONE
                sdkListDivider!!.visibility = View.GONE
                if (vendorListLinkText!!.visibility != View.VISIBLE) {
                    vendorSdkTitleText!!.visibility = View.GONE
                    vendorListDivider!!.visibility = View.GONE
                    thirdDivider!!.visibility = View.GONE
                }
            }
            val summaryTitleStyleView = poweredByText!!
            val otConfig = otConfiguration
            val cmpUiProperties = pcUiProperty!!
            // The powered-by text is styled from the whole merged property and the configuration,
            // and SummaryTitleStyler decides how.
            SummaryTitleStyler.applySummaryTitleStyle(
                summaryTitleStyleView,
                otConfig,
                cmpUiProperties
            )

            // The comparison ignores case. Parsing sets "true" only when dsIdDetails exists;
            // otherwise the default value decides. When the section is hidden, the copy icon and
            // the DS ID divider are hidden too.
            if (uiProperty.dsIdShow.equals("true", true)) {
                applyTextProperty(uiProperty, dsIdTitleText!!)
                applyTextProperty(uiProperty, dsIdDescriptionText!!)
                applyTextProperty(uiProperty, activeProfileText!!)
            } else {
                dsIdTitleText!!.visibility = View.GONE
                activeProfileText!!.visibility = View.GONE
                dsIdDescriptionText!!.visibility = View.GONE
                dsIdIcon!!.visibility = View.GONE
                dsIdDivider!!.visibility = View.GONE
            }

            // The timestamp views are styled in both cases. Without dsIdDetails their properties
            // were set to GONE during parsing, so styling them hides them.
            applyTextProperty(uiProperty, timeStampTitleText!!)
            applyTextProperty(uiProperty, timeStampText!!)
        }
    }

    /**
     * Sizes and loads the PC logo. logoProperty must be non-null. When it is visible, the view
     * gets size and margins from the screen, and the image then comes either from the configured
     * pcLogo or from the network URL through an optional proxy.
     */
    private fun setLogoProperties() {
        // UI Properties for PC logo.
        val logoProperty = pcUiProperty?.logoProperty

        pcLogoView!!.visibility = logoProperty!!.visibility

        pcLogoView!!.contentDescription = pcUiProperty?.logoProperty?.let { it.voiceOverText ?: "" }

        if (logoProperty.visibility == View.VISIBLE) {
            // RelativeLayout.LayoutParams takes width first, so the width is half of
            // getScreenDimension(false) and the height a ninth of getScreenDimension(true).
            // Example: 1000 and 1800 give a view 500 wide and 200 high.
            val onlineLogoLayoutParam: Int = OtUiUtils.getScreenDimension(
                requireActivity(),
                true
            ) / 9
            val onlineLogoLayoutHeightParam: Int = OtUiUtils.getScreenDimension(
                requireActivity(),
                false
            ) / 2
            val onlineLogoTopMarginMedium = resources.getDimensionPixelSize(2131166110)
            val onlineLogoLayoutParamsMedium = RelativeLayout.LayoutParams(
                onlineLogoLayoutHeightParam,
                onlineLogoLayoutParam
            )
            onlineLogoLayoutParamsMedium.addRule(RelativeLayout.CENTER_HORIZONTAL)
            onlineLogoLayoutParamsMedium.setMargins(
                0,
                onlineLogoTopMarginMedium,
                0,
                0
            )
            pcLogoView!!.layoutParams = onlineLogoLayoutParamsMedium
            // On tablets the params are replaced with the same size, the ALIGN_START rule instead
            // of horizontal centering, and an added end margin.
            if (LayoutDirectionHelper.isTablet(requireContext())
            ) {
                val onlineLogoLayoutParamsHDLargeScreen =
                    RelativeLayout.LayoutParams(
                        onlineLogoLayoutHeightParam,
                        onlineLogoLayoutParam
                    )
                onlineLogoLayoutParamsHDLargeScreen.addRule(RelativeLayout.ALIGN_START)
                onlineLogoLayoutParamsHDLargeScreen.setMargins(
                    0,
                    onlineLogoTopMarginMedium,
                    resources.getDimensionPixelSize(2131166105),
                    0
                )
                pcLogoView!!.layoutParams = onlineLogoLayoutParamsHDLargeScreen
            }

            val logoContext = requireContext()
            val userPrefs = logoContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            val otSharedPreferences: SharedPreferences = if (PrefFlagReader.readFlag(
                    false,
                    DefaultUserPrefs.get(logoContext),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                OTSharedPreferences(
                    logoContext,
                    userPrefs,
                    userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            } else {
                userPrefs
            }

            // When OTT_LOAD_OFFLINE_DATA is false, the network path runs. The exception is
            // OTT_OFFLINE_DATA_SET_FLAG set with no connection: then the configured pcLogo is
            // used, or nothing if there is none, and the method returns. When
            // OTT_LOAD_OFFLINE_DATA is true, only the configured pcLogo is ever used.
            if (!otSharedPreferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                val flagContext = requireContext()
                val flagUserPrefs = flagContext.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                val flagPreferences: SharedPreferences = if (PrefFlagReader.readFlag(
                        false,
                        DefaultUserPrefs.get(flagContext),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    OTSharedPreferences(
                        flagContext,
                        flagUserPrefs,
                        flagUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    )
                } else {
                    flagUserPrefs
                }
                if (flagPreferences.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                    val activeNetworkInfo = (requireContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo
                    // Both connected and still-connecting networks count as connected. No active
                    // network at all counts as offline.
                    val isConnected =
                        activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                    BooleanLog.log("isConnected = ", Log.INFO, "NWUtils", isConnected)
                    if (!isConnected) {
                        // Offline: fall back to the logo set in the configuration
                        if (otConfiguration?.pcLogo != null) {
                            OTLogger.log("OTCMPPC", Log.DEBUG, "Loading offline set logo for PC.")

                            pcLogoView!!.setImageDrawable(otConfiguration!!.pcLogo)
                        }
                        return
                    }
                }
                // A malformed URL leaves proxyPcLogoUrl null and is only logged. loadLogo still
                // receives the direct URL.
                val networkLogoUrl = logoProperty.logoUrl()
                var proxyPcLogoUrl: String? = null
                try {
                    proxyPcLogoUrl = OTCustomConfigurator.getProxyDomainURLString(
                        OTProxyType.PCLogo(URL(networkLogoUrl))
                    )
                } catch (e: MalformedURLException) {
                    OTLogger.log(
                        "OTCMPPC",
                        Log.ERROR,
                        "Error while fetching PC Logo using proxy" + e.message
                    )
                }
                ImageExtensions.loadLogo(
                    2131231051,
                    pcLogoView!!,
                    proxyPcLogoUrl,
                    networkLogoUrl,
                    "Preference Center"
                )
            } else if (otConfiguration?.pcLogo != null) {
                OTLogger.log("OTCMPPC", Log.DEBUG, "Loading offline logo for PC.")

                pcLogoView!!.setImageDrawable(otConfiguration!!.pcLogo)
            }
        }
    }

    /**
     * Requires all seven divider views to be bound. The same color string is passed to each of
     * them.
     */
    private fun changeDividerColor(sectionDividerColor: String?) {
        MobileDataHelper.setDividerColor(firstDivider!!, sectionDividerColor)
        MobileDataHelper.setDividerColor(secondDivider!!, sectionDividerColor)
        MobileDataHelper.setDividerColor(vendorListDivider!!, sectionDividerColor)
        MobileDataHelper.setDividerColor(sdkListDivider!!, sectionDividerColor)
        MobileDataHelper.setDividerColor(thirdDivider!!, sectionDividerColor)
        MobileDataHelper.setDividerColor(purposeTitleDivider!!, sectionDividerColor)
        MobileDataHelper.setDividerColor(dsIdDivider!!, sectionDividerColor)
    }

    /**
     * Style a PC button according to fetched property
     *
     * @param button   button view
     * @param property [ButtonProperty] data class object to set property
     */
    @SuppressLint("WrongConstant")
    fun styleButton(button: Button, property: ButtonProperty) {
        // Text and visibility are always applied, even for a hidden button. Text color, size, font
        // and background then follow the property. A non-numeric font size throws
        // NumberFormatException, and the 16 sp fallback applies only when the size is null.
        button.text = property.text
        button.visibility = property.visibility

        if (!property.textColor.isNullOrEmpty()) button.setTextColor(
            Color.parseColor(
                property.textColor
            )
        )
        if (!CommonUtils.isNullOrEmpty(property.fontProperty.fontSize)) {
            button.textSize = property.fontProperty.fontSize?.toFloat() ?: 16f
        }
        OtUiUtils.setButtonFont(button, property.fontProperty, otConfiguration)
        OtUiUtils.setButtonBackground(
            requireContext(),
            button,
            property,
            property.buttonColor,
            property.borderColor
        )
    }

    /**
     * Style a text view according to fetched property
     *
     * @param textView   text view
     * @param property [SummaryTitleProperty] data class object to set property
     */
    fun styleTextView(textView: TextView?, property: SummaryTitleProperty) {
        // Only the visibility is applied when the property is not VISIBLE, so a hidden view keeps
        // its previous text and styling. A visible one gets rendered text, color, alignment, size
        // (12 sp fallback for null) and font.
        textView!!.visibility = property.visibility

        if (property.visibility == View.VISIBLE) {
            OtUiUtils.renderText(
                requireContext(),
                textView,
                property.text
            )
            if (!property.textColor.isNullOrEmpty()) textView.setTextColor(
                Color.parseColor(
                    property.textColor
                )
            )
            OtUiUtils.setTextAlignment(textView, property.textAlignment)
            if (!CommonUtils.isNullOrEmpty(property.fontProperty.fontSize)) {
                textView.textSize = property.fontProperty.fontSize?.toFloat() ?: 12f
            }
            OtUiUtils.setTextFont(
                textView,
                property.fontProperty,
                otConfiguration
            )
        }
    }

    /**
     * Picks the property by comparing the view with the bound fields, and a view that matches none
     * of them is left unstyled. The DS ID view's styled text is then replaced by the SDK's current
     * active profile. Every call also resets the copy icon's content description.
     */
    fun applyTextProperty(cmpProp: CmpUiProperty, tv: TextView) {
        if (tv == dsIdTitleText) {
            styleTextView(tv, cmpProp.dsIdTitleTextProperty)
        } else if (tv == dsIdDescriptionText) {
            styleTextView(tv, cmpProp.dsIdDescriptionTextProperty)
        } else if (tv == activeProfileText) {
            styleTextView(tv, cmpProp.dsIdTextProperty)
            activeProfileText!!.text = sdkInstance!!.getCurrentActiveProfile()
        } else if (tv == timeStampTitleText) {
            styleTextView(tv, cmpProp.timeStampTitleTextProperty)
        } else if (tv == timeStampText) {
            styleTextView(tv, cmpProp.timeStampTextProperty)
        }
        dsIdIcon!!.contentDescription = cmpProp.dsIdCopyIconProperty.accessibilityText()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the bottomSheetView field, which onCreateView does not assign.
        OtUiUtils.adjustBottomSheet(activity, bottomSheetView)
    }

    /**
     * Action 1 dismisses as a save without close tracking. Action 3 builds a detail fragment and
     * gives it the SDK instance, which must then be non-null. Any other value does nothing.
     */
    override fun onDialogAction(action: Int) {
        if (action == 1) {
            dismissAndNotify(
                action,
                notify = false
            )
        }
        if (action == 3) {
            val pcDetailFragment =
                OTPreferenceFragment.PcDetailFragmentFactory.newInstance(eventTracker, otConfiguration)
            pcDetailFragment.oTPublishersHeadlessSDK = sdkInstance!!
        }
    }

    @Throws(JSONException::class)
    override fun refreshAdapter() {
        // Does nothing before applyUiProperties has attached an adapter. The cast assumes that
        // adapter is a GroupsAdapter.
        if (purposeRecyclerView!!.adapter != null) {

            val adapter = purposeRecyclerView!!.adapter as GroupsAdapter?
            val ctx = adapter!!.context

            var cmpPrefs: SharedPreferences = ctx.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
            if (MultiProfileCheck.isEnabled(ctx)) {
                cmpPrefs = OTSharedPreferences(
                    ctx,
                    cmpPrefs,
                    cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            }
            // Parse the stored status maps; malformed data throws JSONException
            val consentStatusMap = cmpPrefs.getString("OT_CMP_CONSENT_STATUS_MAP", null)
            val liStatusMap = cmpPrefs.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!consentStatusMap.isNullOrEmpty()) JSONObject(consentStatusMap)
            if (!liStatusMap.isNullOrEmpty()) JSONObject(liStatusMap)

            // The groups are reread from the adapter's context, profile-scoped when multi-profile
            // is on. An empty or missing value gives an empty array.
            var groupsJSONArray = JSONArray()
            val storedGroups = cmpPrefs.getString("OT_CMP_PC_GROUPS", "")
            if (!storedGroups.isNullOrEmpty()) {
                groupsJSONArray = JSONArray(storedGroups)
            }
            adapter.groups = groupsJSONArray

            // Change notifications cover positions 0 up to the new group count.
            adapter.notifyItemRangeChanged(0, groupsJSONArray.length())
        }
    }
}
