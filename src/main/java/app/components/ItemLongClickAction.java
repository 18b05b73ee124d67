package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemLongClickAction implements Function0 {

    public final MediaCarouselSection owner;
    public final int position;

    public ItemLongClickAction(MediaCarouselSection owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /** The media's long click as the carousel section hands it (a lambda over its index): [action] runs in its place. */
    private Function0 action;

    public ItemLongClickAction(Function0 action) {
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
        // A long click calls the same onTap handler with the same position, so onTap must be set.
        function1 = mediaCarouselSection.onTap;
        function1.invoke(this.position);
        return Unit.INSTANCE;
    }
}
