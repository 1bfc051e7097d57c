/*
 * Bundles several unrelated callbacks into one class exposed as twelve shared instances, ids 0 to
 * 11, so a caller picks a behaviour by picking an instance. Only apply reads the id; every other
 * method acts the same on any instance, whichever interface reaches it. apply does one of three
 * things: it queries an SQLite database for transport contexts that have events, turns a lock
 * timeout cause into an exception, or reports whether a cursor has rows. The other methods decode
 * a JSON file record, decide whether a date separator belongs between two messages, name the
 * device form factor, and return fixed results.
 */
package app.observers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import crashreport.ReportJsonTransform;
import eventstore.EventStore;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import locking.LockAcquisitionException;
import messages.MessageDates;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.Objects;

// Shared callback singletons; classId__ selects the behaviour of apply().
public final class ConfigurableCallbacks implements MessageListViewModel.DateSeparatorHandler, EventStore.Function, LibraryVersionComponent.VersionExtractor,
        ReportJsonTransform.ObjectParser, Continuation, MessageInputView.h_2, MessageListView.z_2, MessageListView.g_2, MessageListView.f0_2 {
    public static final ConfigurableCallbacks INSTANCE = new ConfigurableCallbacks(0);
    public static final ConfigurableCallbacks INSTANCE$1 = new ConfigurableCallbacks(1);
    public static final ConfigurableCallbacks INSTANCE$2 = new ConfigurableCallbacks(2);
    public static final ConfigurableCallbacks INSTANCE$3 = new ConfigurableCallbacks(3);
    public static final ConfigurableCallbacks INSTANCE$4 = new ConfigurableCallbacks(4);
    public static final ConfigurableCallbacks INSTANCE$5 = new ConfigurableCallbacks(5);
    public static final ConfigurableCallbacks INSTANCE$6 = new ConfigurableCallbacks(6);
    public static final ConfigurableCallbacks INSTANCE$7 = new ConfigurableCallbacks(7);
    public static final ConfigurableCallbacks INSTANCE$8 = new ConfigurableCallbacks(8);
    public static final ConfigurableCallbacks INSTANCE$9 = new ConfigurableCallbacks(9);
    public static final ConfigurableCallbacks INSTANCE$10 = new ConfigurableCallbacks(10);
    public static final ConfigurableCallbacks INSTANCE$11 = new ConfigurableCallbacks(11);
    /**
     * Selects the apply branch: 1 runs the context query, 2 throws, and 0 or 3 to 11 fall to the
     * cursor check.
     */
    public final int classId__;

    public ConfigurableCallbacks(int i) {
        this.classId__ = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.classId__) {
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join keeps only contexts that some event row references, and distinct drops
                // the repeats, so a context with five events appears once; the empty argument
                // array matches a query with no placeholders.
                return EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorHandlers.CURSOR_LIST_MAPPER);
            case 2:
                // Always throws, with obj as the cause, so a non-Throwable argument fails with
                // ClassCastException instead.
                throw new LockAcquisitionException("Timed out while trying to acquire the lock.", (Throwable) obj);
            default:
                // A cursor with at least one row gives true and an empty cursor gives false; the
                // cursor is not closed here.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override
    public void b(Message message) {
        // Throws on every call, on any instance, so a real retry handler has to be supplied in
        // place of this one.
        throw new IllegalStateException("onMessageRetryHandler must be set.".toString());
    }

    @Override
    public Object decode(JsonReader reader) throws IOException {
        // Expects the reader to be at the start of a JSON object; fields may come in any order and
        // unknown keys are skipped.
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                // Flag 2 is Base64.NO_WRAP; malformed Base64 makes decode throw
                // IllegalArgumentException. A repeated key keeps the last value read.
                contents = Base64.decode(reader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
                continue;
            }
            filename = reader.nextString();
            Objects.requireNonNull(filename, "Null filename");
        }
        reader.endObject();
        String missing;
        // Gathers every absent field before failing, so a body with neither field gives "Missing
        // required properties: filename contents".
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing + " contents";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new com.google.firebase.crashlytics.internal.model.f_2(filename, contents, null);
    }

    /**
     * True for the first message, where previousMessage is null, or when the gap is strictly over
     * four hours: 14:00 then 18:00 gives false, and 14:00 then 18:01 gives true. A later message
     * dated before the previous one gives a negative gap and so false.
     */
    @Override
    public boolean shouldDisplayMessageDate(Message previousMessage, Message message) {
        // 14400000 ms is four hours
        return previousMessage == null || MessageDates.getDate(message).getTime() - MessageDates.getDate(previousMessage).getTime() > 14400000L;
    }

    /**
     * Checks features in a fixed order and returns the first match, so a device reporting both
     * television and watch gives "tv". Automotive is checked only from API 23 and embedded only
     * from API 26; any other device gets an empty string.
     */
    @Override
    public String randomPTransportName(Object obj) {
        Context context = (Context) obj;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and returns the boxed Integer 403 for every continuation.
        return 403;
    }

    /**
     * Accepts any string and does nothing with it.
     */
    @Override
    public void c(String value) {
    }
}
