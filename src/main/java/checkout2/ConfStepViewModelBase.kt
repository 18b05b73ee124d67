/*
 * Gives configuration-step view models a coroutine scope built from the screen context and config
 * state; release disposes the gift message inputs before the parent release.
 */
package checkout2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.state2.ConfigState

abstract class ConfStepViewModelBase(confState: ConfigState) :
	CoroutineLauncher<MessageInACommandVC>() {
	val scope: StepCoroutineScope = ServiceLocator.instance.createStepCoroutineScope(screenContext, confState)


	final override fun release() {
		val viewModel = this as GiftMessageViewModel
		viewModel.messageInput.dispose()
		viewModel.signatureInput.dispose()
		super.release()
	}
}
