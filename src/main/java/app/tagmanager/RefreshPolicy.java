/*
 * Computes randomized refresh delays for one container, using forbidden and successful counts kept
 * in that container's own SharedPreferences file.
 */
package app.tagmanager;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Assert;

import java.util.Random;

public final class RefreshPolicy {
    public final Context context;
    public final String containerId;
    public final Random random;

    public RefreshPolicy(Context context, String containerId) {
        Random random = new Random();
        Assert.assertNotNull(context);
        this.context = context;
        Assert.assertNotNull(containerId);
        this.containerId = containerId;
        this.random = random;
    }

    /**
     * The upper bound moves from minMillis toward maxMillis with the share of forbidden results,
     * then is scaled by a random float in [0,1). Example: forbidden 1, successful 2, min 1000, max
     * 5000 gives 1000 + 0.25*4000 = 2000, so the delay falls in [0, 2000). The +1 keeps the
     * divisor above zero when no counts exist.
     */
    public final long nextRandomDelay(long minMillis, long maxMillis) {
        SharedPreferences prefs = this.getPreferences();
        long forbiddenCount = Math.max(0L, prefs.getLong("FORBIDDEN_COUNT", 0L));
        long successfulCount = Math.max(0L, prefs.getLong("SUCCESSFUL_COUNT", 0L));
        return (long) (this.random.nextFloat()
                * (minMillis + (long) ((float) forbiddenCount / (forbiddenCount + successfulCount + 1L) * (maxMillis - minMillis))));
    }

    public final SharedPreferences getPreferences() {
        // There is one file per container id; mode 0 opens it as private to the app.
        String prefName = "v5_gtmContainerRefreshPolicy_".concat(String.valueOf(this.containerId));
        return this.context.getSharedPreferences(prefName, 0);
    }
}
