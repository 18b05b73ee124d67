/*
 * Maps a property to its Field and a function to its Method, giving null when the lookup yields
 * nothing or the function's result is not a Method.
 */
package app.reflect.jvm

import java.lang.reflect.Field
import java.lang.reflect.Method
import Rd.k_2
import oe.g_2
import oe.l_2
import re.Y_2

public val l_2<*>.javaField: Field?
    get() {
        val property = Y_2.c(this) ?: return null
        return (property.k as k_2<*>).value as Field?
    }

public val g_2<*>.javaMethod: Method?
    get() = (Y_2.a(this)?.p()?.b() as? Method)
