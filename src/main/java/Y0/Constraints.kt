/*
 * Holds a fixed set of conditions as a value object: a network type, four device-state flags, and
 * content-URI triggers with two delays. equals and hashCode both use all eight fields, so
 * instances that are equal by value also hash alike and work as set members or map keys. The
 * secondary constructor builds a copy from another instance. NONE is one shared instance with
 * network type j_2.NOT_REQUIRED, every flag false and no triggers.
 */
package Y0

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build

class Constraints(
    val requiredNetworkType: j_2,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>
) {
    /**
     * Copies each property across, but the trigger set is passed by reference, so the copy and the
     * original share one Set object.
     */
    @SuppressLint("NewApi")
    constructor(other: Constraints) : this(
        other.requiredNetworkType,
        other.requiresCharging,
        other.requiresDeviceIdle,
        other.requiresBatteryNotLow,
        other.requiresStorageNotLow,
        other.contentTriggerUpdateDelayMillis,
        other.contentTriggerMaxDelayMillis,
        other.contentUriTriggers
    )

    val hasContentUriTriggers: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.N || contentUriTriggers.isNotEmpty()

    @SuppressLint("NewApi")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and a null argument returns false before the cast
        // below.
        if (other == null || Constraints::class.java != other.javaClass) return false

        other as Constraints

        if (requiresCharging != other.requiresCharging) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        return contentUriTriggers == other.contentUriTriggers
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, so the
        // order of the fields changes the outcome.
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds a Long into an Int by XOR-ing its high half into its low half. For 5000 the high
        // half is 0, so the term is 5000. For -1 the XOR gives 0xFFFFFFFF00000000, and toInt
        // yields 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        // A Set's hashCode is the sum of its elements' hashes, so this relies on
        // ContentUriTrigger.hashCode agreeing with its equals.
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    @SuppressLint("NewApi")
    override fun toString(): String {
        return "Constraints{requiredNetworkType=$requiredNetworkType, requiresCharging=$requiresCharging, " +
            "requiresDeviceIdle=$requiresDeviceIdle, requiresBatteryNotLow=$requiresBatteryNotLow, " +
            "requiresStorageNotLow=$requiresStorageNotLow, " +
            "contentTriggerUpdateDelayMillis=$contentTriggerUpdateDelayMillis, " +
            "contentTriggerMaxDelayMillis=$contentTriggerMaxDelayMillis, " +
            "contentUriTriggers=$contentUriTriggers, }"
    }

    /**
     * Two triggers are equal when both the URI and the descendants flag match, and hashCode
     * combines those same two values.
     */
    class ContentUriTrigger(val uri: Uri, val isTriggeredForDescendants: Boolean){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null argument gives a null javaClass, which differs from the class, so the result
            // is false.
            if (other?.javaClass != ContentUriTrigger::class.java) return false

            other as ContentUriTrigger

            if (uri != other.uri) return false
            return isTriggeredForDescendants == other.isTriggeredForDescendants
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + isTriggeredForDescendants.hashCode()
            return result
        }
    }

    companion object {
        @JvmField
        val NONE = Constraints(
            j_2.NOT_REQUIRED,
            false,
            false,
            false,
            false,
            -1,
            -1,
            emptySet()
        )
    }
}
