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

/**
 * One listener type shared by swipe refresh, component registration and fetch-completion
 * callbacks; caseId and the casts decide which receiver and argument each role expects.
 */
public final class WebRefreshCallback implements SwipeRefreshLayout.OnRefreshListener, ga.d_2, a9.c_2 {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public WebRefreshCallback(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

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

    @Override
    public void onRefresh() {
        // The spinner is stopped as soon as the action returns, without waiting for any work it
        // starts.
        switch (this.caseId) {
            case 0:
                ((RefreshAction) this.receiver).invoke();
                ((SwipeRefreshListBinding) ((ListScreenPresenter) this.argument).binding).swipeRefresh.setRefreshing(false);
                return;
            default:
                ((ActionLambda) this.receiver).invoke();
                ((RefreshListBinding) ((AddressesView) this.argument).binding).swipeRefresh.setRefreshing(false);
                return;
        }
    }
}
