/*
 * Holds one static, lazily built AppContainer whose setup runs through LazyFactory.of with an
 * AppSetupBlock.
 */
package app.factory;

import app.di.AppSetupBlock;

import app.util.AppContainer;
import deferred.LazyFactory;
import deferred.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {

    @NotNull
    public static final LazyValue<AppContainer> appLazy = LazyFactory.of(new AppSetupBlock(13));
}
