/*
 * Owns one lazily built ExoPlayer for a single video item and keeps its playing state in step with
 * visibility and the resumed flag. createHolder builds the player on first use and hands it to a
 * PlayerViewHolder. When caching is on, media is routed through one disk cache shared by every
 * controller. When that holder is destroyed, it releases and clears the player, so the next
 * createHolder builds another. setVisible, onPause and onResume each change a flag and then call
 * updatePlayback. onPause also records savedPosition, and the next player built seeks to that
 * position.
 */
package app.video

import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.util.AppContainer
import app.livedata2.LifecycleStateFlow
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.EventLogger
import java.io.File
import android.content.Context

class VideoPlayerController(@JvmField val video: VideoPlayerControl.VideoItem?, @JvmField var visible: Boolean, @JvmField var audioEnabled: Boolean): BaseItem<StyledPlayerView>(),
    VideoPlayerControl {
    var player: ExoPlayer? = null

    val cacheEnabled = true

    override fun setAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled

        // Only an existing player is changed here. Before the first createHolder, just the flag is
        // stored, and the build reads it.
        player?.volume = if (enabled) 1f else 0f
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: StyledPlayerView): BindingHolder<*> {
        if (player == null) {
            val playWhenReady = visible

            val audio = audioEnabled

            // This throws if AppContainer.instance is null, and the container must return a
            // Context for this key.
            val builder = ExoPlayer.Builder(AppContainer.instance!!.get(Context::class) as Context)

            if (cacheEnabled) {
                val dataSourceFactory = CacheDataSource.Factory()

                dataSourceFactory.setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())

                val context = AppContainer.instance!!.get(Context::class) as Context

                // Shared on-disk cache, created once
                var cache = sharedCache
                // The first cache-enabled build creates the cache, and later builds from any
                // controller reuse it.
                if (cache == null) {
                    val cacheEvictor = NoOpCacheEvictor()

                    // The database file is "exoplayer_internal.db".
                    val databaseProvider = StandaloneDatabaseProvider(context.applicationContext)

                    val cacheDir = File(context.cacheDir, "skvideoCache")
                    // If the path is missing or is a plain file, the file is removed and a
                    // directory is made in its place.
                    if (!cacheDir.exists() || !cacheDir.isDirectory) {
                        cacheDir.delete()
                        cacheDir.mkdirs()
                    }

                    // NoOpCacheEvictor removes no entries.
                    cache = SimpleCache(cacheDir, cacheEvictor, databaseProvider)
                    sharedCache = cache
                }

                dataSourceFactory.setCache(cache)

                // Cache hits are read from disk by FileDataSource, and misses go to the
                // DefaultHttpDataSource upstream set above.
                dataSourceFactory.setCacheReadDataSourceFactory(FileDataSource.Factory())

                val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())

                builder.setMediaSourceFactory(mediaSourceFactory)
            }

            // A builder yields one player.
            player = builder.build().apply {
                addAnalyticsListener(EventLogger())

                seekTo(currentMediaItemIndex, savedPosition)

                // The right-hand name is the local captured above, which shadows the player's
                // property of the same name, so this applies the value of visible at build time.
                this.playWhenReady = playWhenReady

                repeatMode = Player.REPEAT_MODE_ALL

                volume = if (audio) 1f else 0f

                // Appended to the end of the playlist.
                video?.let { video ->
                    addMediaItem(MediaItem.fromUri(video.url))
                }

                // The player is prepared once, and later holders reuse it without preparing it
                // again.
                prepare()
            }
        }

        // Non-null here, because either an earlier player survived or the branch above just built
        // one.
        val currentPlayer = player!!
        return PlayerViewHolder(this, activity, fragment, binding, currentPlayer).apply {
            binding.setFullscreenButtonClickListener(null)

            // Each Long that playbackState delivers is applied as a seek position on this player.
            observe(playbackState) { position -> currentPlayer.seekTo(position) }
        }
    }

    fun updatePlayback() {
        // Playing needs both flags. For example, a controller that is visible but paused gives
        // false, so the player pauses.
        val playing = resumed && visible

        player?.let { player ->
            if (playing && visible) {
                player.play()
            } else {
                player.pause()
            }
        }
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible

        updatePlayback()
    }

    val playbackState = LifecycleStateFlow<Long>(false)

    var savedPosition = 1L

    var resumed = true

    override fun onPause() {
        resumed = false

        // The next player built seeks to this position. With no player, the value resets to 1.
        savedPosition = player?.currentPosition ?: 1L

        updatePlayback()
    }

    override fun onResume() {
        resumed = true

        updatePlayback()
    }

    override fun release() {
        player?.release()
    }

    companion object {
        /** The on-disk video cache every player shares; built by the first player that needs it. */
        var sharedCache: Cache? = null
    }
}
