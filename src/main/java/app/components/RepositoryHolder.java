package app.components;

import app.pager.CoroutineLauncher;
import app.factory.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public abstract class RepositoryHolder extends CoroutineLauncher<WishListButton> {

    /**
     * Initialized from host when the object is constructed, after the base constructor has run.
     */
    @NotNull
    public final ProductRepository repository = ServiceLocator.confService.createProductRepository(this.host);
}
