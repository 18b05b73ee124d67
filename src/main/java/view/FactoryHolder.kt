/*
 * Registers FrameViewFactory under the ViewFactory key in a lazily built container module.
 */
package view

import app.di.Definition
import app.util.AppContainer
import app.di.LazyFactory
import app.di.LazyValue

/**
 * ViewFactory holder
 */
public object FactoryHolder {
    public val factoryModule: LazyValue<AppContainer> = LazyFactory.create {
        definitions[ViewFactory::class] = Definition { FrameViewFactory() }
    }
}
