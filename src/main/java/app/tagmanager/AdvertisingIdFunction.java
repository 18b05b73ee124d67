/*
 * Native function that returns the cached advertising ID as a string, or undefined when there is
 * none it can use. It reads the shared AdvertisingIdCache, asks for a refresh on every call and
 * discards an entry older than an hour before reading it.
 */
package app.tagmanager;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import checks.Assert;

public final class AdvertisingIdFunction implements NativeFunction {
    public final AdvertisingIdCache adCache;

    public AdvertisingIdFunction(final Context context) {
        this.adCache = AdvertisingIdCache.getInstance(context);
    }

    @Override
    public final JsValue evaluate(EvalContext evalContext, JsValue... args) {
        // Takes no arguments, so any argument fails the check.
        Assert.checkArgument(args != null);
        Assert.checkArgument(args.length == 0);
        AdvertisingIdCache cache = this.adCache;
        if (cache.info == null) {
            // Nothing cached yet: wake the fetcher and give it a short moment.
            synchronized (cache) {
                try {
                    cache.requestRefresh();
                    // Blocks for up to 500 ms on the cache's own monitor. It returns sooner only
                    // if something notifies the cache, and an interrupt just ends the wait.
                    cache.wait(500L);
                } catch (InterruptedException ignored) {
                }
            }
        } else {
            cache.requestRefresh();
        }
        long age = System.currentTimeMillis() - cache.lastFetchTime;
        String adId = null;
        // Cached info older than an hour is discarded.
        if (age > 3600000L) {
            // Clearing this changes the shared singleton, so LimitAdTrackingFunction also sees no
            // info until it is set again.
            cache.info = null;
        }
        AdvertisingIdClient.Info info = cache.info;
        if (info != null) {
            adId = info.getId();
        }
        // Undefined covers a missing or stale entry as well as an info whose ID is null.
        return adId == null ? JsCompletion.UNDEFINED : new JsString(adId);
    }
}
