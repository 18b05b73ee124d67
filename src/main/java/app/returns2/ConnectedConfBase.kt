package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2

abstract class ConnectedConfBase(connectedConfState: ConnectedConfState2) :
    BaseScreen<ReturnsSummaryView>() {
    val connectedConf = ServiceLocator.confService.createConnectedConf(scope, connectedConfState)

    final override fun release() {
        // Releases the sections held by the returns screen before the base cleanup
        val screen = this as ReturnsScreen
        screen.firstSection.release()
        screen.secondSection.release()
        screen.thirdSection.release()
        super.release()
    }
}
