package view

import app.di.Definition
import app.di.DatabaseConfig
import app.di.LazyFactory
import app.di.LazyValue

/**
 * ViewFactory holder
 */
public object FactoryHolder {
    /**
     * Binds ViewFactory to FrameViewFactory in this module's definitions.
     */
    public val factoryModule: LazyValue<DatabaseConfig> = LazyFactory.create {
        definitions[ViewFactory::class] = Definition { FrameViewFactory() }
    }
}
