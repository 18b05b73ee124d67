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
}
