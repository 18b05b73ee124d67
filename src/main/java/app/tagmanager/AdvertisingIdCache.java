/*
 * Holds one process-wide advertising-ID record that callers read straight from its volatile
 * fields, plus a worker thread that is started once, when the singleton is created. getInstance
 * builds and starts it lazily. requestRefresh limits how often anything waiting on refreshLock is
 * woken. The function classes read and clear info and lastFetchTime without locking, so volatile
 * is what makes those updates visible across threads.
 */
package app.tagmanager;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdCache {
    public static final Object INSTANCE_LOCK = new Object();
    public static AdvertisingIdCache INSTANCE;

    public final Context appContext;
    public volatile long lastFetchTime;
    public volatile long lastRefreshTime;
    public final Object refreshLock;
    public volatile AdvertisingIdClient.Info info;
    public volatile boolean running;
    public final InfoFetcher fetcher;
    public final Thread worker;

    public AdvertisingIdCache(Context context) {
        this.running = true;
        this.refreshLock = new Object();
        this.fetcher = new InfoFetcher(this);
        // Keeps the application context rather than the one passed in, and stays null when null is
        // passed.
        this.appContext = context != null ? context.getApplicationContext() : null;
        // Starting this clock at construction means requestRefresh does nothing for the first 30
        // seconds: created at t=0, a call at t=10000 ms gives 10000, which is not above 30000, so
        // nothing is notified.
        this.lastRefreshTime = System.currentTimeMillis();
        this.worker = new Thread(new AdInfoRunnable(0, this));
    }

    public static AdvertisingIdCache getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (INSTANCE_LOCK) {
                if (INSTANCE == null) {
                    // Only the first caller's context is used, and later calls ignore their
                    // argument. The worker is started once, inside the lock, right after
                    // construction.
                    INSTANCE = new AdvertisingIdCache(context);
                    INSTANCE.worker.start();
                }
            }
        }

        return INSTANCE;
    }

    // Wakes the worker at most once every 30 seconds.
    public final void requestRefresh() {
        // notify wakes a single thread waiting on refreshLock, if one is waiting; lastRefreshTime
        // advances either way.
        if (System.currentTimeMillis() - this.lastRefreshTime > 30000) {
            synchronized (this.refreshLock) {
                this.refreshLock.notify();
            }
            this.lastRefreshTime = System.currentTimeMillis();
        }
    }
}
