/*
 * Holds a count together with the list of Locality values it describes.
 */
package app.alvania;

import com.misavo.model.models.capadresse.Locality;

import java.util.List;

public final class LocalityResult {
    public final int count;
    public final List<Locality> localities;

    public LocalityResult(int count, List<Locality> localities) {
        this.count = count;
        this.localities = localities;
    }
}
