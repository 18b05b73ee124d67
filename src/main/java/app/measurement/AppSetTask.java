/*
 * Runnable that, when run, prepares a session from the stored service and submits to it an
 * ItemCalendarDayBinding carrying the package name, event name and listener.
 */
package app.measurement;

import app.AppCallbacks;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppSetTask implements Runnable {
    public final com.google.android.gms.internal.measurement.a0_2 listener;
    public final String packageName;
    public final String eventName;
    public final AppMeasurementDynamiteService service;

    public AppSetTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.a0_2 listener, String packageName, String eventName) {
        this.listener = listener;
        this.packageName = packageName;
        this.eventName = eventName;
        this.service = service;
    }

    @Override
    public final void run() {
        SessionHandle session = AppCallbacks.prepareSession(this.service.c);
        // captureState(false) runs before the binding is built, so the binding holds a state taken
        // from the same session it is submitted to.
        session.submit(new ItemCalendarDayBinding(session, this.packageName, this.eventName, session.captureState(false), this.listener));
    }
}
