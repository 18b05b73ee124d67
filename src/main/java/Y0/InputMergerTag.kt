/*
 * Defines the package-level TAG, computed once by i_2.f from "InputMerger".
 */
package Y0

val TAG: String = i_2.f("InputMerger")
