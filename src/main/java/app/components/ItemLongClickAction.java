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

    @Override
    public final Object invoke() {
        MediaCarouselSection mediaCarouselSection;
        Function1 function1;
        mediaCarouselSection = this.owner;
        // A long click calls the same onTap handler with the same position, so onTap must be set.
        function1 = mediaCarouselSection.onTap;
        function1.invoke(this.position);
        return Unit.INSTANCE;
    }
}
