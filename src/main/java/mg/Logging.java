package mg;

import java.util.logging.Logger;

public final class Logging {
    /**
     * Shared logger for this I/O layer.
     */
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
