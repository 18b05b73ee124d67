// A statement of SimpleWebView's init that was moved out of it, as it stood (s7): it hands the page's view a value of a
// service's 'current' state through a BaseScreen3 slot standing nowhere (setAddressData; ServiceLocator.addressService has
// no currentValue); AccountFormViewModel's setSession(sessionService.currentSession()) has the same shape. Left out of the build (left-out.txt).
package app.screens

import app.factory.ServiceLocator
import app.pager.BaseScreen3

internal fun SimpleWebView.movedInit() {
        (flow as BaseScreen3).setAddressData(ServiceLocator.addressService.currentValue())
}
