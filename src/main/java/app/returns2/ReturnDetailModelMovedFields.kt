// The fields of ReturnDetailModel that were moved out of it, as they stood: nothing reads them, and the classes they
// hold (registry.Registry, support.Selector, a LazyInitializer taking the connected state) stand nowhere.
// They go back into ReturnDetailModel once what they name exists. Left out of the build (left-out.txt).
package app.returns2

import registry.Registry
import support.Selector

    val registry = Registry()
    val selector = Selector(27)
    val connectionHelper = LazyInitializer(connectedConfState)
