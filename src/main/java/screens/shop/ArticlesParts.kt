package screens.shop

import app.factory.ServiceLocator
import app.factory.UiFactory
import app.pager.ListContainer
import app.pager.TransitionHost

/*
 * The last-seen articles' calls (ArticlesViewModel) under the names they give them.
 */

/** The view makers, under the name the last-seen articles' list asks for its view by. */
val ServiceLocator.screenFactory: UiFactory get() = uiFactory

/** The last-seen articles' section: [list] under [title], hidden until it has products. */
fun UiFactory.createScreenState(list: TransitionHost, title: String): TitledListItem = createLastSeenArticlesSection(list, title)

/** A list of logic items of one kind (the decompiled generic form; the container takes any logic item). */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <T> ListContainer(): ListContainer = ListContainer()
