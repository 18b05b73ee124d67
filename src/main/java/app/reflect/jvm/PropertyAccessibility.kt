package app.reflect.jvm

import oe.h_2
import re.J_2

/**
 * Returns false as soon as any Java member that is present has its accessible flag off. Members
 * that are missing are skipped, so a property with none counts as accessible.
 */
public val J_2<*>.isAccessible: Boolean
    get() {
        when (this) {
            is h_2<*> -> {
                val backingField = javaField
                if (backingField != null && !backingField.isAccessible) return false

                val getter = this.getter.javaMethod
                if (getter != null && !getter.isAccessible) return false

                val setter = this.setter.javaMethod
                if (setter != null && !setter.isAccessible) return false
            }
            else -> {
                val backingField = javaField
                if (backingField != null && !backingField.isAccessible) return false

                val getter = this.getter.javaMethod
                if (getter != null && !getter.isAccessible) return false
            }
        }
        return true
    }
