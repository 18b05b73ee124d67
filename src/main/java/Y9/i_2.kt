@file:JvmName("i_2")

package Y9

/** Returns the shared [f_2] instance. */
fun c_2.a(): f_2 = f_2.c()
