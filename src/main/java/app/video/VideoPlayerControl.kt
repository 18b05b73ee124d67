package app.video

import app.pager.WebViewController

interface VideoPlayerControl: WebViewController {
    class VideoItem(val url: String) {
        /**
         * Equality and hashCode both depend only on url, so two items with the same URL are
         * interchangeable as map keys.
         */
        override fun equals(other: Any?): Boolean = this === other || other is VideoItem && url == other.url

        override fun hashCode(): Int = url.hashCode() * 31

        override fun toString(): String = "VideoItem(url=$url, mimeType=null)"
    }

    companion object {
        /** A video by its URL, under the name the media carousel builds it by (LinkElement). */
        @Suppress("FunctionName")
        fun VideoPlayerItem(url: String): VideoItem = VideoItem(url)
    }

    fun setAudioEnabled(enabled: Boolean)

    fun setVisible(visible: Boolean)

    fun onPause()

    fun onResume()
}
