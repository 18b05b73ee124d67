package layout;

import app.returns2.BindingHolder;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * bind takes the specific Container type, while createContainer returns only the base
 * BindingHolder.
 */
public interface ContainerBinder<Data, Container extends BindingHolder> {

    /**
     * Create a container for the given view
     * @param parent view the container is created for
     * @return the container
     */
    @NotNull
    BindingHolder createContainer(@NotNull View parent);

    /**
     * Bind data to a container
     * @param container the container to bind
     * @param data the data to show
     */
    void bind(@NotNull Container container, Data data);
}
