/*
 * Interface exposing an active flag and a SearchBox via getSource.
 */
package app.state;

import app.search.SearchBox;

public interface StateProvider {
    boolean isActive();

    SearchBox getSource();
}
