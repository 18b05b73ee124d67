// The members of EventMetadataLoader that were moved out of it, as they stood: callbacks of libraries that R8 merged
// into the class, or members that name classes not in the tree. They go back into EventMetadataLoader once what they
// name exists. Left out of the build (left-out.txt).
package app.returns2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

    public final void a(com.batch.android.a1.g_2 result) {
        com.batch.android.m0.l_2.k((com.batch.android.m0.l_2) this.receiver, (List) this.value, result);
    }
    /**
     * Builds the result in two passes. It first gathers up to config.c() rows. It then reads
     * event_metadata for their ids and replaces each row that has metadata with a new d7.b_2
     * holding the same id and context. The same list is returned.
     */
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        d7.i_2 store = (d7.i_2) this.receiver;
        d7.e_2 config = store.d;
        int limit = config.c();
        W6.j_2 context = (W6.j_2) this.value;
        ArrayList events = store.q(database, context, limit);

        // Tops up from each T6.e_2 value other than context.c, in enum order, asking q only for
        // the room left. For example, a limit of 10 with 7 already gathered asks for 3; once 10
        // are gathered, the loop breaks.
        for (T6.e_2 priority : T6.e_2.values()) {
            if (priority != context.c) {
                int remaining = config.c() - events.size();
                if (remaining <= 0) {
                    break;
                }

                events.addAll(store.q(database, context.e(priority), remaining));
            }
        }

        HashMap metadata = new HashMap<>();
        StringBuilder selection = new StringBuilder("event_id IN (");

        // Joins the ids with commas into the IN clause, so ids 4 and 9 give "event_id IN (4,9)".
        for (int i = 0; i < events.size(); ++i) {
            selection.append(((d7.f_2) events.get(i)).b());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }

        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), (String[]) null, (String) null, (String) null, (String) null);

        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups name and value pairs by event id, creating the set on the first row seen
                // for that id.
                Set entries = (Set) metadata.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadata.put(eventId, entries);
                }
                entries.add(new d7.i_2.b_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }

        ListIterator iterator = events.listIterator();

        // Rows with no metadata are skipped unchanged. The others are replaced through
        // iterator.set, which keeps their position in the list.
        while (iterator.hasNext()) {
            d7.f_2 event = (d7.f_2) iterator.next();
            if (!metadata.containsKey(event.b())) {
                continue;
            }
            W6.h_2.a_2 builder = event.a().m();
            for (d7.i_2.b_2 entry : (Set<d7.i_2.b_2>) metadata.get(event.b())) {
                builder.a(entry.a, entry.b);
            }
            long id = event.b();
            W6.r_2 eventContext = event.c();
            W6.h_2 built = builder.b();
            iterator.set(new d7.b_2(id, eventContext, built));
        }

        return events;
    }
    /**
     * Forwards to the listener's g, passing the receiver and value fields cast to their types.
     */
    public final void invoke(Object listener) {
        ((i7.b_2) listener).g((i7.b_2.a_2) this.receiver, (K7.u_2) this.value);
    }
