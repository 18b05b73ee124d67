package io.buffers

import app.pager.ResultCallback

/**
 * The merged callback class under the name its callers give it (MainScreen's onActionUp, SeeCollectionButton, the
 * account menu's contact item): UiComponentFactory.createSeeCollectionButton hands an app.pager.ResultCallback where
 * SeeCollectionButton takes a ListLoaderFactory, so both names stand for the one class.
 */
typealias ListLoaderFactory = ResultCallback

/** A kind that captures nothing (ListLoaderFactory(7): the main view's onActionUp): its target is Unit. */
fun ListLoaderFactory(kind: Int = 0): ListLoaderFactory = ResultCallback(kind, Unit)
