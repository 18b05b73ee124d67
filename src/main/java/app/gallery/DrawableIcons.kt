/*
 * Implements DrawableSpecs by binding each icon property to a DrawableSpec that wraps a drawable
 * resource id. All specs are built eagerly, in declaration order, while a DrawableIcons is being
 * constructed, and they belong to that instance. Callers read icons through the DrawableSpecs
 * interface, so replacing an icon means changing only the id passed on its line.
 */
package app.gallery

import android.app.Application
import app.richtext.DrawableSpec

/**
 * applicationContext is a bare constructor parameter, not a val, so the instance keeps no
 * reference to it after construction.
 */
class DrawableIcons(
    applicationContext: Application
) : DrawableSpecs {
    /**
     * R.drawable references are checked at compile time, so renaming or deleting a drawable file
     * breaks the build at its line here rather than failing at runtime.
     */
    override val baselineArrowBack = DrawableSpec(R.drawable.baseline_arrow_back_24)
    override val baselinePeople = DrawableSpec(R.drawable.baseline_people_24)
    override val baselineArrowBackIos = DrawableSpec(R.drawable.baseline_arrow_back_ios_24)
    override val baselinePeopleOutline = DrawableSpec(R.drawable.baseline_people_outline_24)
    override val rewardsPointsSymbol = DrawableSpec(2131231251)
    override val baselineVideocam = DrawableSpec(R.drawable.baseline_videocam_24)
    override val arrowBack = DrawableSpec(R.drawable.arrow_back)
    override val baselineZoomIn = DrawableSpec(R.drawable.baseline_zoom_in_24)
    override val baselineSaveAlt = DrawableSpec(R.drawable.baseline_save_alt_24)
    /**
     * Property and resource names can differ in suffix, as with stop and stop_24px, so search by
     * resource name when tracing where an icon comes from.
     */
    override val stop = DrawableSpec(R.drawable.stop_24px)
    override val arrowDropDown = DrawableSpec(R.drawable.arrow_drop_down)
    override val baselineMicNone = DrawableSpec(R.drawable.baseline_mic_none_24)
    override val arrowForwardIos = DrawableSpec(R.drawable.arrow_forward_ios)
    override val baselinePause = DrawableSpec(R.drawable.baseline_pause_24)
    override val icBaselineSpeakerNotesOff =
        DrawableSpec(R.drawable.ic_baseline_speaker_notes_off_24)
    override val baselineShare = DrawableSpec(R.drawable.baseline_share_24)
    override val volumeOff =
        DrawableSpec(R.drawable.volume_off_24px)
    override val baselineLibraryAdd = DrawableSpec(R.drawable.baseline_library_add_24)
    override val baselineEditSquare = DrawableSpec(R.drawable.baseline_edit_square_24)
    override val baselineSave = DrawableSpec(R.drawable.baseline_save_24)
    override val baselineMoreVert = DrawableSpec(R.drawable.baseline_more_vert_24)
    override val baselinePauseFilled = DrawableSpec(R.drawable.baseline_pause_filled_24)
    override val baselineZoomOut = DrawableSpec(R.drawable.baseline_zoom_out_24)
    override val baselineCellTower = DrawableSpec(R.drawable.baseline_cell_tower_24)
    override val baselineNotifications = DrawableSpec(R.drawable.baseline_notifications_24)
    override val baselineAccountCircle = DrawableSpec(R.drawable.baseline_account_circle_24)
    override val baselineBolt = DrawableSpec(R.drawable.baseline_bolt_24)
    override val baselineApps = DrawableSpec(R.drawable.baseline_apps_24)
    override val baselineMicOff = DrawableSpec(R.drawable.baseline_mic_off_24)
    override val whiteKeyboard = DrawableSpec(R.drawable.white_keyboard_24px)
    override val baselineCameraAlt = DrawableSpec(R.drawable.baseline_camera_alt_24)
    override val baselineReply = DrawableSpec(R.drawable.baseline_reply_24)
    override val baselineSearch = DrawableSpec(R.drawable.baseline_search_24)
    override val baselineVisibility = DrawableSpec(R.drawable.baseline_visibility_24)
    override val baselineMarkEmailRead = DrawableSpec(R.drawable.baseline_mark_email_read_24)
    override val baselineConnectWithoutContact = DrawableSpec(R.drawable.baseline_connect_without_contact_24)
    override val baselineMarkunread = DrawableSpec(R.drawable.baseline_markunread_24)

    // Created but never stored
    init {
        DrawableSpec(2131231081)
    }

    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so this spec and every
     * later one is assigned only after the init block above has run.
     */
    override val baselineDelete = DrawableSpec(R.drawable.baseline_delete_24)
    override val arrowUp = DrawableSpec(R.drawable.arrow_up)
    override val arrowDown = DrawableSpec(R.drawable.arrow_down)
    override val baselineVideocamOff = DrawableSpec(R.drawable.baseline_videocam_off_24)
    override val baselineCall = DrawableSpec(R.drawable.baseline_call_24)
    override val baselineCallEnd = DrawableSpec(R.drawable.baseline_call_end_24)
    override val baselineMessage = DrawableSpec(R.drawable.baseline_message_24)
    /**
     * The dock specs are not adjacent: dockToBottom and dockToLeft are here and dockToRight is
     * further down, so check both places when changing them.
     */
    override val dockToBottom =
        DrawableSpec(R.drawable.dock_to_bottom_24px)
    override val dockToLeft =
        DrawableSpec(R.drawable.dock_to_left_24px)
    override val baselineKeyboardArrowDown = DrawableSpec(R.drawable.baseline_keyboard_arrow_down_24)
    override val baselineArrowDownward = DrawableSpec(R.drawable.baseline_arrow_downward_24)
    override val whiteKeyboardHide = DrawableSpec(R.drawable.white_keyboard_hide_24px)
    override val transcribe = DrawableSpec(R.drawable.transcribe_24px)
    override val baselineClose = DrawableSpec(R.drawable.baseline_close_24)
    override val baselinePeopleAlt = DrawableSpec(R.drawable.baseline_people_alt_24)
    override val baselineKeyboardArrowRight =
        DrawableSpec(R.drawable.baseline_keyboard_arrow_right_24)
    override val baselineDialpad = DrawableSpec(R.drawable.baseline_dialpad_24)
    override val whiteMail = DrawableSpec(R.drawable.white_mail_24px)
    override val baselineWifiTethering = DrawableSpec(R.drawable.baseline_wifi_tethering_24)
    override val baselineMiscellaneousServices = DrawableSpec(R.drawable.baseline_miscellaneous_services_24)
    /**
     * transcribe and transcribing wrap distinct resource ids, so changing one icon does not affect
     * the other.
     */
    override val transcribing = DrawableSpec(R.drawable.transcribing_24px)
    override val whiteMailAlert = DrawableSpec(R.drawable.white_mail_alert_24px)
    override val baselinePhonelinkRing = DrawableSpec(R.drawable.baseline_phonelink_ring_24)
    override val baselineVisibilityOff = DrawableSpec(R.drawable.baseline_visibility_off_24)
    override val baselinePersonAdd = DrawableSpec(R.drawable.baseline_person_add_24)
    override val baselineCropFree = DrawableSpec(R.drawable.baseline_crop_free_24)
    override val whiteMarkChatRead = DrawableSpec(R.drawable.white_mark_chat_read_24px)
    override val baselinePhonePaused = DrawableSpec(R.drawable.baseline_phone_paused_24)
    override val baselineWrapText = DrawableSpec(R.drawable.baseline_wrap_text_24)
    override val dockToRight =
        DrawableSpec(R.drawable.dock_to_right_24px)
    override val baselineVoicemail = DrawableSpec(R.drawable.baseline_voicemail_24)
    override val baselinePhoneForwarded =
        DrawableSpec(R.drawable.baseline_phone_forwarded_24)
    override val emptyDashboard = DrawableSpec(R.drawable.empty_dashboard_24px)
    override val baselineChatBubbleOutline =
        DrawableSpec(R.drawable.baseline_chat_bubble_outline_24)
    /**
     * This is the last initializer, so construction finishes only once this spec is created, and
     * any property added below it extends that sequence.
     */
    override val edit = DrawableSpec(R.drawable.edit_24px)

}
