package screens.shop

/**
 * The decompiled merged callbacks of this package (ActionHandler2, ProductSizeLambda, VariationsLambda) name their
 * value's type java.lang.Object, which Kotlin keeps apart from its own types: in this package it is Kotlin's Any, as
 * in their source, so they take the values the holders observe (String, Boolean, the events).
 */
typealias Object = Any
