// The members of WebRefreshCallback that were moved out of it, as they stood (its implements clause was: SwipeRefreshLayout.OnRefreshListener, ga.d_2, a9.c_2).
// They are library callbacks R8 merged into the class (Firebase components ga.d_2 with ab.e_2 user agents, the Remote Config fetch a9.c_2 continuation): no caller of the app hands a WebRefreshCallback to those libraries.
// They go back into WebRefreshCallback once what they name exists. Left out of the build (left-out.txt).
package app.screens;

import android.content.Context;
import android.os.Trace;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.Date;
import app.actions.RefreshAction;
import app.addresses.AddressesView;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.SwipeRefreshListBinding;
import app.lookbook.ActionLambda;
import app.returns2.ListScreenPresenter;

final class WebRefreshCallbackMovedKinds {

    @Override
    public Object b(ga.s_2 componentContainer) {
        switch (this.caseId) {
            // Builds an ab.a_2 from the receiver string and a value that the argument derives from
            // the container's Context.
            case 2:
                Context context = componentContainer.a(Context.class);
                String version = ((ab.e_2.a_2) this.argument).a(context);
                return new ab.a_2((String) this.receiver, version);
            default:
                String sectionName = (String) this.receiver;
                ga.a_2 component = (ga.a_2) this.argument;
                // finally keeps endSection paired with beginSection even if the component factory
                // throws.
                try {
                    Trace.beginSection(sectionName);
                    return component.f.b(componentContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public Object h(a9.l_2 task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) this.receiver;
        Date date = (Date) this.argument;
        // A successful fetch stores status -1 and the fetch time, under the metadata lock.
        if (task.l()) {
            com.google.firebase.remoteconfig.internal.e_2 metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return task;
        }
        Exception exception = task.g();
        // A failed task with no exception is returned unchanged.
        if (exception == null) {
            return task;
        }
        // The exception type decides which metadata method runs; the task itself is always
        // returned.
        if (exception instanceof bb.g_2) {
            handler.g.h();
        } else {
            handler.g.g();
        }
        return task;
    }
}
