/*
 * Zero-argument tap handler for one carousel item. It runs a wrapped action when one is present;
 * otherwise it hands its stored position to the owning MediaCarouselSection's onTap.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {

    public final MediaCarouselSection owner;
    public final int position;

    public ItemClickAction(MediaCarouselSection owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /** The media's tap as the carousel section hands it (a lambda over its index): [action] runs in its place. */
    private Function0 action;

    public ItemClickAction(Function0 action) {
        // Delegates with a null owner and position -1; invoke reads those only while action is
        // null.
        this(null, -1);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (action != null) {
            action.invoke();
            return Unit.INSTANCE;
        }
        MediaCarouselSection mediaCarouselSection;
        Function1 function1;
        mediaCarouselSection = this.owner;
        // onTap is read at call time, so the section's current handler receives the position.
        function1 = mediaCarouselSection.onTap;
        function1.invoke(this.position);
        return Unit.INSTANCE;
    }
}
