/*
 * Declares an open subclass of TaggedBase whose constructor always receives 0.
 */
package app.http.setup

open class TimeUnitSupport : TaggedBase(0)
