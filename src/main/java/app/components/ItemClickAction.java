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

    @Override
    public final Object invoke() {
        MediaCarouselSection mediaCarouselSection;
        Function1 function1;
        mediaCarouselSection = this.owner;
        function1 = mediaCarouselSection.onTap;
        // onTap is called without a null check, so the owner must set it before any click arrives.
        function1.invoke(this.position);
        return Unit.INSTANCE;
    }
}
