package app.factory;

import app.di.AppSetupBlock;

import deferred.DatabaseConfig;
import deferred.LazyFactory;
import deferred.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {

    /**
     * Static, so every caller shares the one LazyValue created when LazyHolder is loaded.
     */
    @NotNull
    public static final LazyValue<DatabaseConfig> appLazy = LazyFactory.of(new AppSetupBlock(13));
}
