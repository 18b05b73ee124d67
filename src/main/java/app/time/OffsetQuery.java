package app.time;

import j$.time.ZoneOffset;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class OffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        // Throws DateTimeException when the temporal carries no offset.
        return ZoneOffset.from(temporal);
    }
}
