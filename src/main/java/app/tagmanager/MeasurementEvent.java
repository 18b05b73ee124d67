/*
 * Event record (name, params, origin, time, persist flag) that also serves as a Clock reporting
 * the event's own timestamp. It fetches a measurement map lazily through its SettingsHandle.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.RemoteException;

import app.remote.SettingsHandle;
import app.time.Clock;

import java.util.Date;
import java.util.Map;

public final class MeasurementEvent implements Clock {
    public final String name;
    public final Bundle params;
    public final Date timestamp;
    public final String origin;
    public boolean persist;
    public Map measurementMap;
    public final SettingsHandle measurement;

    public MeasurementEvent(String name, Bundle params, String origin, Date timestamp, boolean persist, SettingsHandle measurement) {
        this.name = name;
        // A null bundle becomes an empty one, so params is never null.
        this.params = params == null ? new Bundle() : params;
        this.timestamp = timestamp;
        this.origin = origin;
        this.persist = persist;
        this.measurement = measurement;
    }

    @Override
    public final long getTimeMillis() {
        return this.timestamp.getTime();
    }

    public final Map loadEventMap() {
        // After a successful fetch the map is cached. After a RemoteException it stays null, so
        // this call returns null and the next call tries again.
        if (this.measurementMap == null) {
            try {
                this.measurementMap = this.measurement.getMeasurementMap();
            } catch (RemoteException e) {
                MiscUtils.logError("Error calling measurement proxy:".concat(String.valueOf(e.getMessage())));
            }
        }

        return this.measurementMap;
    }
}
