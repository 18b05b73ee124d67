package app.http.setup

import app.factory.ServiceLocator
import app.gallery.StringResources

/** The app's texts under the name AppLambdaDispatcher kind 14 reads the availability labels by. */
internal val ServiceLocator.addressService: StringResources get() = strings
