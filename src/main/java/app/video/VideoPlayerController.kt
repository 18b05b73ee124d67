package app.video

import app.core.NetworkLogger
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.util.AppContainer
import app.livedata2.LifecycleStateFlow
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.StyledPlayerView
import h7.D_2
import h7.H_2
import h7.M_2
import h7.N_2
import h7.V_2
import h7.d0_2
import h7.n_2
import h8.u_2
import i8.q_2
import java.io.File
import android.content.Context
import android.net.Uri
import android.util.Pair

class VideoPlayerController(@JvmField val video: VideoPlayerControl.VideoItem?, @JvmField var visible: Boolean, @JvmField var audioEnabled: Boolean): BaseItem<StyledPlayerView>(),
    VideoPlayerControl {
    /**
     * Null until the first createHolder, and null again after a holder's lifecycle is destroyed.
     */
    var player: D_2? = null

    val cacheEnabled = true

    override fun setAudioEnabled(enabled: Boolean) {
        // Stored so that a player built later picks it up. An existing player gets 1f or 0f
        // straight away.
        audioEnabled = enabled

        player?.r0(if (enabled) 1f else 0f)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: StyledPlayerView): BindingHolder<*> {
        // One player is reused across holder recreations. It is only built when none exists, using
        // the visibility and audio flags read at this moment.
        if (player == null) {
            val playWhenReady = visible

            val audio = audioEnabled

            val builder = n_2.b_2(AppContainer.instance!!.get(Context::class) as Context)

            if (cacheEnabled) {
                val dataSourceFactory = i8.d_2.a_2()

                dataSourceFactory.b = u_2.b_2()

                val context = AppContainer.instance!!.get(Context::class) as Context

                // Shared on-disk cache, created once
                var cache = NetworkLogger.cache
                if (cache == null) {
                    val cacheEvictor = i8.n_2()

                    val databaseProvider = k7.b_2(context.applicationContext, "exoplayer_internal.db", null, 1)

                    val cacheDir = File(context.cacheDir, "skvideoCache")
                    // If the path exists as a plain file, it is deleted first so that mkdirs can
                    // create the directory.
                    if (!cacheDir.exists() || !cacheDir.isDirectory) {
                        cacheDir.delete()
                        cacheDir.mkdirs()
                    }

                    cache = q_2(cacheDir, cacheEvictor, databaseProvider)
                    NetworkLogger.cache = cache
                }

                dataSourceFactory.a = cache

                dataSourceFactory.c = h8.q_2.a_2()

                val mediaSourceFactory = K7.n_2(dataSourceFactory, n7.f_2())

                // Fails if builder.t is already true. It is set just before the player is built,
                // so each builder yields one player.
                AppContainer.checkState(!builder.t)

                builder.d = h7.q_2(0, mediaSourceFactory)
            }

            AppContainer.checkState(!builder.t)

            builder.t = true

            player = D_2(builder).apply {
                r.a0(j8.i_2())

                // Seeks to savedPosition, which stays 1 until onPause records a real position.
                g(A(), savedPosition)

                // Playback starts at once only if the item was visible when the holder was
                // created.
                p0(playWhenReady)

                C(2)

                r0(if (audio) 1f else 0f)

                video?.let { video ->
                    val itemBuilder = M_2.a_2()
                    itemBuilder.a = Uri.parse(video.url)

                    val uri = itemBuilder.a
                    val localConfiguration = if (uri != null) M_2.g_2(uri, null, itemBuilder.d, itemBuilder.e) else null

                    val mediaItem = M_2("", M_2.c_2(itemBuilder.b), localConfiguration, itemBuilder.f.a(), N_2.G, itemBuilder.g)

                    val mediaItems = T9.u_2.q(mediaItem)

                    // Append the item to the end of the playlist and hand it to the internal player
                    w0()
                    val holders = o
                    // Always the current size, so the new item is appended after any existing
                    // ones.
                    val index = Math.min(Int.MAX_VALUE, holders.size)
                    val mediaSources = ArrayList<Any?>()
                    for (i in 0 until mediaItems.d) {
                        mediaSources.add(q.a(mediaItems.get(i) as M_2))
                    }
                    w0()
                    AppContainer.checkArgument(index >= 0)
                    val oldTimeline = F()
                    H++
                    val sourceHolders = ArrayList<V_2.c_2>()
                    for (i in 0 until mediaSources.size) {
                        val sourceHolder = V_2.c_2(mediaSources[i] as K7.x_2, p)
                        sourceHolders.add(sourceHolder)
                        holders.add(i + index, D_2.d_2(sourceHolder.b, sourceHolder.a.o))
                    }
                    M = M.f(index, sourceHolders.size)
                    val newTimeline = d0_2(holders, M)
                    val playbackInfo = i0
                    val currentPosition = r()
                    val periodPosition: Pair<Any, Long>?
                    if (!oldTimeline.p() && !newTimeline.p()) {
                        val oldPosition = oldTimeline.i(a, n, A(), j8.J_2.I(currentPosition))
                        val periodUid = oldPosition.first
                        periodPosition = if (newTimeline.b(periodUid) == -1) {
                            val newPeriodUid = H_2.H(a, n, F, G, periodUid, oldTimeline, newTimeline)
                            if (newPeriodUid != null) {
                                newTimeline.g(newPeriodUid, n)
                                val windowIndex = n.c
                                newTimeline.m(windowIndex, a, 0L)
                                i0(newTimeline, windowIndex, j8.J_2.T(a.m))
                            } else {
                                i0(newTimeline, -1, -9223372036854775807L)
                            }
                        } else {
                            oldPosition
                        }
                    } else {
                        // Going from non-empty to empty resets the window index to -1. All other
                        // cases keep the current index and position.
                        val becomesEmpty = !oldTimeline.p() && newTimeline.p()
                        periodPosition = i0(newTimeline, if (becomesEmpty) -1 else d0(), if (becomesEmpty) -9223372036854775807L else currentPosition)
                    }
                    val newPlaybackInfo = h0(playbackInfo, newTimeline, periodPosition)
                    k.h.c(18, index, 0, H_2.a_2(sourceHolders, M)).b()
                    u0(newPlaybackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1, false)
                }

                a()
            }
        }

        return PlayerViewHolder(this, activity, fragment, binding, player!!).apply {
            binding.setFullscreenButtonClickListener(null)

            observe(playbackState, Ad.c_2(3, this))
        }
    }

    fun updatePlayback() {
        // Playback runs only while both resumed and visible. Any other combination calls c().
        val playing = resumed && visible

        player?.let { player ->
            if (playing && visible) {
                player.y()
            } else {
                player.c()
            }
        }
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible

        updatePlayback()
    }

    val playbackState = LifecycleStateFlow<Long>(false)

    /**
     * Falls back to 1 when onPause finds no player.
     */
    var savedPosition = 1L

    var resumed = true

    override fun onPause() {
        resumed = false

        // Captured at pause so that a recreated player seeks back to this point in createHolder.
        savedPosition = player?.b0() ?: 1L

        updatePlayback()
    }

    override fun onResume() {
        resumed = true

        updatePlayback()
    }

    override fun reload() {
        player?.k0()
    }
}
