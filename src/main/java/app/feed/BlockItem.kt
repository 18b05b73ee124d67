package app.feed

import app.image.ImageTapHandler
import app.cms.blocks.CmsBlock
import app.factory.ServiceLocator
import app.forms.choice.ActionModel
import app.forms.choice.StoreConfig
import app.handlers.SoundButtonHandler
import app.screens.DateFormatUtils
import app.screens.HomeScreen2
import app.video.VideoImageModel
import credits.BaseProductPresenter

class BlockItem(
    screen: HomeScreen2,
    block: CmsBlock.LabeledCmsBlock.VideoCmsBlock
) : BaseProductPresenter(26) {

    val headerModel =
        StoreConfig(block.ctaLabel, onClick = screen.actionFor(block.redirection))
    val imageModel = VideoImageModel(block.cloudinaryVideo)
    val actionModel = ActionModel(
        ServiceLocator.checkoutService.currentCheckout(),
        onTapVideo = SoundButtonHandler(14, this)
    )
    /** The video starts muted (VideoImageModel's block form); the sound button (SoundButtonHandler 14) flips it. */
    var muted = true
    var expanded = false
    var selected = false
    var enabled = true
    override val proxy get() = presenter
    val presenter = ServiceLocator.uiFactory.createColorPicker(
        headerModel.label,
        actionModel.proxy,
        imageModel.url,
        DateFormatUtils.formatDate(block.date),
        block.description,
        ImageTapHandler(15, this),
        block.title
    )

    /** The sound button's tap (SoundButtonHandler kind 14): the video's sound goes on when it was muted, off otherwise. */
    fun toggleSound() {
        muted = !muted
        imageModel.proxy.setAudioEnabled(!muted)
    }
}
