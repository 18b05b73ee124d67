package app.returns2

import app.ui.binding.ButtonPairRecyclerBinding
import app.ui.binding.CalendarScreenBinding
import app.ui.binding.FramePlayerBinding
import app.ui.binding.HeaderBodyFooterBinding
import app.ui.binding.HeaderTextBinding
import app.ui.binding.ImageCardBinding
import app.ui.binding.ImageTextGridBinding
import app.ui.binding.ItemTwoTextBinding
import app.ui.binding.ListBinding
import app.ui.binding.ListOnlyBinding
import app.ui.binding.ListTextBinding
import app.ui.binding.ListWithButtonBinding
import app.ui.binding.MapButtonBinding
import app.ui.binding.ProfileCardBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.ThreeTextBinding

/*
 * The views of shared layouts under the names the returns views give them: the bindings name them after another use of
 * the same layout shape (same views, same order).
 */

// map_button: the relay point picker (LocationPickerItem).
internal val MapButtonBinding.gpsButton get() = bbarAddBtn
internal val MapButtonBinding.map get() = mapView
internal val MapButtonBinding.mapLoader get() = empty
internal val MapButtonBinding.pcValidateButton get() = okButton
internal val MapButtonBinding.postalCodeInput get() = okCancelLayout
internal val MapButtonBinding.relayDetail get() = profileCardBaseLayout

// calendar_screen: the DHL pick-up calendar (AvailableSlotsItem, CalendarViewHolder).
internal val CalendarScreenBinding.slotsRV get() = daysList
internal val CalendarScreenBinding.validateBtn get() = actionButton
internal val CalendarScreenBinding.rootLayout get() = rootView

// list_with_button: a list above its validate button (ReturnsListItem).
internal val ListWithButtonBinding.list get() = recyclerView
internal val ListWithButtonBinding.validateBtn get() = button

// header_text: a tappable title (TappableTitleItem).
internal val HeaderTextBinding.tvTitle get() = captionText

// three_text: a title between its over-title and its subtitle, top to bottom (TitleItem2).
internal val ThreeTextBinding.tvOverTitle get() = firstText
internal val ThreeTextBinding.tvTitle get() = secondText
internal val ThreeTextBinding.tvSubTitle get() = thirdText

// refresh_list: the returns list under its toolbar, with pull-to-refresh (ReturnsSection).
internal val RefreshListBinding.list get() = recyclerView
internal val RefreshListBinding.swipeRefresh get() = refreshLayout
internal val RefreshListBinding.toolbarInclude get() = headerLayout

// list_text: an order number row of a return (CommandNumberItem): number, tappable group, refund amount and its title,
// refund mode.
internal val ListTextBinding.labelThree get() = tvLabel3
internal val ListTextBinding.labelFour get() = tvLabel4
internal val ListTextBinding.commandGroup get() = contentLayout
internal val ListTextBinding.refundAmount get() = labelOne
internal val ListTextBinding.refundAmountTitle get() = labelTwo
internal val ListTextBinding.rootLayout get() = rootView

// item_two_text: a pick-up hour and its time zone (HourItem).
internal val ItemTwoTextBinding.tvZone get() = messageText

// button_pair_recycler: the confirmation of a new return, its steps above the confirm and consult buttons (ReturnsScreen).
internal val ButtonPairRecyclerBinding.confirmButton get() = firstButton
internal val ButtonPairRecyclerBinding.consultButton get() = secondButton
internal val ButtonPairRecyclerBinding.returnSteps get() = recyclerView

// list_only: the returns contact page, a list under its toolbar (ReturnsScreen3).
internal val ListOnlyBinding.toolbarInclude get() = headerBar
internal val ListOnlyBinding.listView get() = recyclerView

// image_card: an expandable block, its tappable header (icon, title) above its content (HeaderBlock).
internal val ImageCardBinding.contentBox get() = container
internal val ImageCardBinding.header get() = imageItemBinding.root
internal val ImageCardBinding.ivIcon get() = imageItemBinding.iconImage
internal val ImageCardBinding.nameText get() = imageItemBinding.labelText

// header_body_footer: the return detail sheet, toolbar, body and footer (SheetScreen).
internal val HeaderBodyFooterBinding.actionBar get() = headerInclude
internal val HeaderBodyFooterBinding.content get() = bodyLayout

// profile_card: a relay point's card, its name, address and opening days (AddressFormPresenter).
internal val ProfileCardBinding.name get() = tvContactName
internal val ProfileCardBinding.address get() = userSkillsContacts
internal val ProfileCardBinding.days get() = layoutContacts
// the relay card as the relay map's expandable header shows it (ExpandableHeaderItem): its header (the tappable area)
// and its chevron
internal val ProfileCardBinding.header get() = lyRightSide
internal val ProfileCardBinding.chevron get() = avatarContacts

// full_width_text: the relay map's expandable header, the relay card it includes (ExpandableHeaderItem)
internal val app.ui.binding.FullWidthTextBinding.returnMapRelayItem: ProfileCardBinding
    get() = ProfileCardBinding.bind(root.findViewById<android.view.View>(com.misavo.android.R.id.return_map_relay_item)!!)

// frame_player: the new return flow, its action bar, the step's screen stack, the stepper and the loader (ReturnsScreen2).
internal val FramePlayerBinding.actionBar get() = headerLayout
internal val FramePlayerBinding.stack get() = containerLayout
internal val FramePlayerBinding.stepper get() = toolbarLayout

// image_text_grid: a returned product's row, its image and four texts in layout order (ProductReturnRow).
internal val ImageTextGridBinding.rootLayout get() = rootView
internal val ImageTextGridBinding.iconImage get() = imageView
internal val ImageTextGridBinding.titleText get() = maskLabel
internal val ImageTextGridBinding.firstText get() = style
internal val ImageTextGridBinding.secondText get() = textView2
internal val ImageTextGridBinding.thirdText get() = textView8

// list (v2_activity_return_select): the returnable orders of the order step (OrderListProxy).
internal val ListBinding.orderList get() = itemsList
