/*
 * Copies the component list of a Firebase ComponentRegistrar. Each component whose a field is
 * non-null is replaced by a new Component whose factory is a WebRefreshCallback built from 4, that
 * value and the original component. The copy carries over fields b, c, d, e and g, and components
 * with a null a are added unchanged.
 */
package firebase.registrar;

import app.screens.WebRefreshCallback;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.Dependency;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComponentFactoryWrapper {

    public final List<Component<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList wrappedComponents = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String lib = component.a;
            if (lib != null) {
                WebRefreshCallback wrappedFactory = new WebRefreshCallback(4, lib, component);
                Set<Dependency> provides = component.c;
                int type = component.e;
                Set requires = component.b;
                int flags = component.d;
                Set publishedApis = component.g;
                // The constructor arguments follow the order a, b, c, d, e, then the wrapped
                // factory, then g, matching the fields read above.
                component = new Component<>(lib, requires, provides, flags, type, wrappedFactory, publishedApis);
            }
            wrappedComponents.add(component);
        }
        return wrappedComponents;
    }
}
