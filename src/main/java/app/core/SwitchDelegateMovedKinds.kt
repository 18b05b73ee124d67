// The parts of SwitchDelegate that were moved out of it, as they stood: its library interfaces and their overrides
// (ExoPlayer, Material, Firebase, Batch, measurement internals R8 merged into it) and the companion helpers that call them.
// The app calls only the string helpers left in SwitchDelegate. Left out of the build (left-out.txt).
package app.core

import analytics.EventSink
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.View
import animation.ViewAnimatorListener
import collect.ImmutableCollection
import collect.ImmutableList
import collect.RegularImmutableList
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.k1_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.concurrent.ExecutorsRegistrar
import components.ComponentContainer
import app.details.ComponentFactory
import config.LocaleConfig
import forms.TextInputLayouts
import handlers.IndexedHandler
import inject.Deferred
import inject.Provider
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.K_2
import locale.LocaleProvider
import metrics.PerfMessage
import platforminfo.LibraryVersion
import platforminfo.LibraryVersionRegistrar
import platforminfo.UserAgentPublisher
import player.Bundleable
import player.Format
import player.MediaItem
import player.PlaybackInfo
import player.Timeline
import playerutil.BundleUtil
import playerutil.ListenerSet
import reflect.ReflectedProperty
import registration.Registrar
import registry.Module
import store.EventStore
import strings.StringConcat
import tasks.SuccessContinuation
import tasks.Task
import tasks.Tasks
import text.TextJoiner
import tracks.TrackGroup
import transform.Encoding

/**
 * One class serves all the listed callback interfaces: type picks the branch inside apply, create,
 * fromBundle and get, while then, onAnimationUpdate, handle and invoke ignore it, so type changes
 * only those four methods' results.
 */
class SwitchDelegate(@JvmField val type: Int) : Bundleable.Creator<Bundleable>, TextInputLayout.e_2,
    ViewAnimatorListener, ComponentFactory<Any>, SuccessContinuation<Any?, Any?>,
    com.batch.android.g.a_2.a_3, Encoding.Transformer<Any?, Any?>, Deferred.DeferredHandler<Any?>,
    ListenerSet.Event<Any?>, EventStore.Function<Any?, Any?> {

    /**
     * The two arguments are not kept: the instance gets type 17, which matches no listed branch,
     * so each of the four type-checked methods takes its else path.
     */
    constructor(eventTime: EventSink.EventTime, playbackInfo: PlaybackInfo) : this(17)

    companion object {
        @JvmStatic
        fun resolveLocale(
            application: Application,
            applicationName: String,
            configName: String,
            target: Application
        ): Locale {
            // The null check reports applicationName as the parameter's name if application is
            // null.
            Intrinsics.checkNotNullParameter(application, applicationName)
            Intrinsics.checkNotNullParameter(LocaleConfig(), configName)
            // The locale is read from target; application only takes part in the check above.
            return LocaleProvider.getLocale(target)
        }

        @JvmStatic
        fun propertyReference(
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
            factory: K_2
        ): ReflectedProperty {
            return factory.f(kotlin.jvm.internal.x_2(owner, name, signature, flags))
        }

        @JvmStatic
        fun setTextFromResource(context: Context, resId: Int, description: String, layout: TextInputLayout) {
            // getString throws Resources.NotFoundException for an unknown resId; the check after
            // it uses description as its message.
            val string = context.getString(resId)
            Intrinsics.checkNotNullExpressionValue(string, description)
            TextInputLayouts.applyText(layout, string)
        }

        @JvmStatic
        fun registerHandler(module: Module) {
            // Each call registers a new IndexedHandler built with 1 on the module.
            Registrar.register(module, IndexedHandler(1))
        }

        /** Calls the function [call] names on [scope], falling back to a built-in hasOwnProperty. */
        @JvmStatic
        fun callFunction(scope: j_2, call: r_2, state: k1_2, args: ArrayList<Any?>): n_2 {
            val name = call.a
            // A name the scope holds wins over the built-in: its value, if an h_2, is called with
            // state and args, and any other value throws IllegalArgumentException.
            if (scope.e(name)) {
                val value = scope.a(name)
                if (value !is h_2) {
                    throw IllegalArgumentException(StringConcat.concat(name, " is not a function"))
                }
                return value.d(state, args)
            }
            // Only hasOwnProperty has a fallback; any other name the scope lacks throws
            // IllegalArgumentException naming it.
            if ("hasOwnProperty" != name) {
                throw IllegalArgumentException(TextJoiner.join("Object has no function ", name))
            }
            H1_2.a("hasOwnProperty", 1, args)
            val property = args[0] as n_2
            // Only args[0] is used, evaluated through state; the answer is n_2.c0 when the scope's
            // check passes for that evaluated argument and n_2.d0 otherwise.
            if (scope.e(state.b.d(state, property).f0())) {
                return n_2.c0
            }
            return n_2.d0
        }
    }

    // Nothing to do once the dependency becomes available.
    override fun handle(provider: Provider<Any?>) {}

    /**
     * Type 6 turns a PerfMessage into bytes; every other type reads the input as a Cursor and
     * answers whether it holds at least one row, so an empty cursor gives false.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            6 -> {
                val message = input as PerfMessage
                try {
                    val size = message.getSerializedSize(null)
                    // The array is sized from getSerializedSize and the encoder writes into
                    // exactly that array; a non-zero K() afterwards throws IllegalStateException,
                    // so only a write that ended as expected returns the bytes.
                    val bytes = ByteArray(size)
                    com.google.protobuf.h_2.c
                    val encoder = com.google.protobuf.h_2.a_2(bytes, size)
                    message.writeTo(encoder)
                    if (encoder.K() != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    return bytes
                } catch (e: IOException) {
                    throw RuntimeException(message.getSerializingExceptionMessage("byte array"), e)
                }
            }
            else -> return (input as Cursor).count > 0
        }
    }

    /**
     * Type 7 builds a UserAgentPublisher from the container's set of LibraryVersion entries and
     * the one shared registrar; every other type hands back the executor from ExecutorsRegistrar,
     * cast to ScheduledExecutorService.
     */
    override fun create(container: ComponentContainer): Any {
        when (type) {
            7 -> {
                val versions = container.setOf(LibraryVersion::class.java)
                var registrar = LibraryVersionRegistrar.instance
                if (registrar == null) {
                    // The instance is read again under the class lock, so two threads that both
                    // saw null create only one registrar and both use it.
                    synchronized(LibraryVersionRegistrar::class.java) {
                        registrar = LibraryVersionRegistrar.instance
                        if (registrar == null) {
                            registrar = LibraryVersionRegistrar()
                            LibraryVersionRegistrar.instance = registrar
                        }
                    }
                }
                return UserAgentPublisher(versions, registrar)
            }
            else -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService
        }
    }

    override fun then(result: Any?): Task<Any?> {
        // The cast only checks the result's type, throwing ClassCastException for any other; the
        // result is then dropped and the task completes with null.
        result as com.google.firebase.remoteconfig.internal.c_2.a_2
        return Tasks.forResult(null)
    }

    override fun onAnimationUpdate(animator: ValueAnimator, view: View) {
        // The animator must animate Float values; any other value type fails the cast.
        view.alpha = animator.animatedValue as Float
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Type 3 rebuilds a TrackGroup; every other type rebuilds a Timeline.Window. Each field is
        // read under its own key, built by Integer.toString with radix 36, and a missing key falls
        // back to the default given beside it.
        when (type) {
            3 -> {
                val formatBundles = bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
                val formats: ImmutableCollection<Format>
                // Without a stored format list the group gets the empty immutable list, and a
                // missing id gives an empty string.
                if (formatBundles == null) {
                    ImmutableList.EMPTY_ITERATOR
                    formats = RegularImmutableList.EMPTY as ImmutableCollection<Format>
                } else {
                    formats = BundleUtil.fromBundleList(Format.CREATOR, formatBundles)
                }
                val id = bundle.getString(Integer.toString(1, 36), "")
                return TrackGroup(id, *formats.toTypedArray())
            }
            else -> {
                // The media item is rebuilt only when its nested bundle is present; otherwise the
                // window gets a null item.
                val mediaItemBundle = bundle.getBundle(Integer.toString(1, 36))
                val mediaItem =
                    if (mediaItemBundle != null) MediaItem.CREATOR.fromBundle(mediaItemBundle) as MediaItem else null
                // These three time values and durationUs share one default, so a missing key
                // leaves each at that same value.
                val presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L)
                val windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L)
                val elapsedRealtimeEpochOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L)
                val isSeekable = bundle.getBoolean(Integer.toString(5, 36), false)
                val isDynamic = bundle.getBoolean(Integer.toString(6, 36), false)
                val liveConfigurationBundle = bundle.getBundle(Integer.toString(7, 36))
                // The live configuration, too, exists only when its nested bundle does; its three
                // long and two float fields each have their own default.
                val liveConfiguration = if (liveConfigurationBundle != null)
                    MediaItem.LiveConfiguration(
                        liveConfigurationBundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                        liveConfigurationBundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                        liveConfigurationBundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                        liveConfigurationBundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                        liveConfigurationBundle.getFloat(Integer.toString(4, 36), -3.4028235E38f)
                    ) else null
                val isPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false)
                val defaultPositionUs = bundle.getLong(Integer.toString(9, 36), 0L)
                val durationUs = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L)
                val firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0)
                val lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0)
                val positionInFirstPeriodUs = bundle.getLong(Integer.toString(13, 36), 0L)
                val window = Timeline.Window()
                window.set(
                    Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, presentationStartTimeMs,
                    windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration,
                    defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs
                )
                // isPlaceholder is not among set's arguments, so it is assigned on the window
                // afterwards.
                window.isPlaceholder = isPlaceholder
                return window
            }
        }
    }

    override fun get(): String {
        // Type 10 returns com.batch.android.g.b_2.d(); every other type, 17 included, returns i().
        when (type) {
            10 -> return com.batch.android.g.b_2.d()
            else -> return com.batch.android.g.b_2.i()
        }
    }

    // The listener callback has no effect.
    override fun invoke(listener: Any?) {
        // The cast is the only step: a listener that is not an EventSink throws
        // ClassCastException.
        listener as EventSink
    }
}

