/*
 * Two static wrappers around platform calls: one releases audio focus held through an
 * AudioFocusRequest, the other looks up the notification channel with the fixed id
 * fcm_fallback_notification_channel.
 */
package app.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class NotificationAudioHelper {
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        // The platform returns null when no channel with this id exists.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
