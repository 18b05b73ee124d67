/*
 * Native function that returns whether ad tracking is allowed. It uses the same shared
 * AdvertisingIdCache as the advertising ID function, with the same refresh, wait and one-hour
 * expiry steps.
 */
package app.tagmanager;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import checks.Assert;

public final class LimitAdTrackingFunction implements NativeFunction {
    public final AdvertisingIdCache adCache;

    public LimitAdTrackingFunction(final Context context) {
        this.adCache = AdvertisingIdCache.getInstance(context);
    }

    @Override
    public final JsValue evaluate(EvalContext evalContext, JsValue... args) {
        Assert.checkArgument(args != null);
        // Takes no arguments.
        Assert.checkArgument(args.length == 0);
        AdvertisingIdCache cache = this.adCache;
        if (cache.info == null) {
            synchronized (cache) {
                try {
                    cache.requestRefresh();
                    // Waits for up to 500 ms on the cache's monitor for info to appear; an
                    // interrupt ends the wait early.
                    cache.wait(500L);
                } catch (InterruptedException ignored) {
                }
            }
        } else {
            cache.requestRefresh();
        }
        if (System.currentTimeMillis() - cache.lastFetchTime > 3600000L) {
            cache.info = null;
        }
        // True when ad tracking is allowed, i.e. the inverse of the limit flag.
        AdvertisingIdClient.Info info = cache.info;
        // Missing or expired info counts as limited, so the result is false: a null info gives
        // !true.
        Boolean adTrackingEnabled = !(info == null ? true : info.isLimitAdTrackingEnabled());
        return new BooleanValue(adTrackingEnabled);
    }
}
