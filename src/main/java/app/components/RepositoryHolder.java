package app.components;

import app.pager.CoroutineLauncher;
import app.factory.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public abstract class RepositoryHolder extends CoroutineLauncher<WishListButton> {

    /** The scope the repository works in: this launcher's own (its coroutines end with it). */
    @NotNull
    protected final kotlinx.coroutines.CoroutineScope host = this;

    /**
     * Initialized from host when the object is constructed, after the base constructor has run.
     */
    @NotNull
    public final ProductRepository repository = ServiceLocator.confService.createProductRepository(this.host);
}
