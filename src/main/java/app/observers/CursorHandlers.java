/*
 * Turns database cursors and other callback inputs into values for a message store, a crash-report
 * JSON reader and a chat message list. Each public constant is one shared instance, and its kind
 * chooses the branch in convert(): kind 1 maps rows to delivery contexts, kind 2 reports whether
 * another row exists, and every other kind joins the blob column of all rows into one byte array.
 * The other interface methods ignore kind. Several of them are default list-view handlers that
 * throw until a real handler is supplied.
 */
package app.observers;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import dates.MessageDates;
import encoders.JsonEncoder;
import formats.PayloadFormat;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import moderation.ModerationOption;
import priorities.PriorityCodes;
import kotlin.reflect.KProperty;
import reportjson.ReportJsonParser;
import reportmodel.ReadOnlyList;
import store.MessageStore;
import store.StoreCallbacks;
import kotlin.jvm.internal.Intrinsics;
import transport.DeliveryContext;
import transport.SimpleDeliveryContext;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

// Shared stateless callbacks; kind selects which behaviour convert() runs.
public final class CursorHandlers implements MessageListModel.DateSeparatorHandler, MessageStore.CursorFunction, LibraryVersionComponent.VersionExtractor, ReportJsonParser.ObjectParser, MessageInputView.g_2, MessageListView.x, MessageListView.y_2, MessageListView.d0_2, MessageListView.i_2, MessageListView.s_2 {

    /**
     * The kinds run from 0 to 11, but convert() only tells 1 and 2 apart from the rest. Kinds 0
     * and 3 to 11 all take its blob-merging branch.
     */
    public static final CursorHandlers BLOB_MERGER = new CursorHandlers(0);
    public static final CursorHandlers CURSOR_LIST_MAPPER = new CursorHandlers(1);
    public static final CursorHandlers HAS_NEXT_MAPPER = new CursorHandlers(2);
    public static final CursorHandlers BYTE_ARRAY_MERGER = new CursorHandlers(3);
    public static final CursorHandlers ROW_STRING_MAPPER = new CursorHandlers(4);
    public static final CursorHandlers CHANNEL_PARSER = new CursorHandlers(5);
    public static final CursorHandlers ACTIVE_FLAG_MAPPER = new CursorHandlers(6);
    public static final CursorHandlers USER_NAME_MAPPER = new CursorHandlers(7);
    public static final CursorHandlers EDIT_WINDOW_CHECKER = new CursorHandlers(8);
    public static final CursorHandlers INSTALLER_READER = new CursorHandlers(9);
    public static final CursorHandlers MESSAGE_REACTION_HANDLER = new CursorHandlers(10);
    public static final CursorHandlers USER_UPDATE_HANDLER = new CursorHandlers(11);

    /**
     * Advances the cursor from its current position with moveToNext, so the caller must hand over
     * a cursor placed before the first row it wants read.
     */
    @Override
    public Object convert(Object input) {
        Cursor cursor;
        switch (this.kind) {
            case 1:
                cursor = (Cursor) input;
                PayloadFormat format = MessageStore.FORMAT;
                ArrayList contexts = new ArrayList();

                while (cursor.moveToNext()) {
                    DeliveryContext.Builder builder = DeliveryContext.builder();
                    // Columns are read by index: 1 is the backend name, 2 an integer priority code
                    // and 3 optional Base64 extras. Column 0 is not read on this path.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)));
                    final String cursorData = cursor.getString(3);
                    // A null column leaves extras null instead of decoding. Flag 0 is
                    // Base64.DEFAULT.
                    byte[] extras = cursorData == null ? null : Base64.decode(cursorData, 0);
                    // Relies on DeliveryContext.builder() returning a
                    // SimpleDeliveryContext.Builder. Any other builder type throws
                    // ClassCastException here.
                    SimpleDeliveryContext.Builder contextBuilder = (SimpleDeliveryContext.Builder) builder;
                    contextBuilder.extras = extras;
                    contexts.add(contextBuilder.build());
                }

                return contexts;
            case 2:
                cursor = (Cursor) input;
                // Consumes one row as a side effect, so calling this twice on the same cursor
                // tests two different rows.
                return cursor.moveToNext();

            default:
                cursor = (Cursor) input;
                PayloadFormat storeFormat = MessageStore.FORMAT;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;

                // The first pass only collects blobs and sums their lengths, so the result can be
                // allocated once at its exact size.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }

                // For blobs of 3 and 5 bytes, merged has 8 bytes and the second blob is copied
                // starting at offset 3. An empty cursor returns a zero-length array.
                byte[] merged = new byte[totalLength];
                int offset = 0;

                for (int i = 0; i < blobs.size(); ++i) {
                    byte[] part = (byte[]) blobs.get(i);
                    System.arraycopy(part, 0, merged, offset, part.length);
                    offset += part.length;
                }

                return merged;
        }
    }

    /**
     * Default moderation handler: it always throws, so selecting a moderation option fails until a
     * real handler replaces this one.
     */
    @Override
    public void b(Message message, ModerationOption option) {
        KProperty<Object>[] properties = MessageListView.Z0;
        throw new IllegalStateException("onModeratedMessageOptionSelected must be set");
    }

    @Override
    public void c(Message message) {
        KProperty<Object>[] properties = MessageListView.Z0;
        // A null message fails this check before the "must be set" exception is reached.
        Intrinsics.checkNotNullParameter(message, "it");

        throw new IllegalStateException("onMessageFlagHandler must be set.");
    }

    @Override
    public void d(String cid, Message message) {
        KProperty<Object>[] properties = MessageListView.Z0;
        // Only the cid is null-checked. The message may be null, and the call still throws.
        Intrinsics.checkNotNullParameter(cid, "$noName_0");
        throw new IllegalStateException("onReplyMessageHandler must be set");
    }

    /**
     * Reads one JSON object whose name, importance and frames keys are all required. Unknown keys
     * are skipped, and keys may come in any order.
     */
    @Override
    public Object readChannelConfig(JsonReader reader) throws IOException {
        JsonEncoder encoder = ReportJsonParser.ENCODER;
        reader.beginObject();

        String name = null;

        Integer importance = null;

        ReadOnlyList frames = null;

        while (reader.hasNext()) {
            String key = reader.nextName();
            Objects.requireNonNull(key);
            switch (key) {
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "importance":
                    importance = reader.nextInt();
                    break;
                case "frames":
                    // Frames are parsed element by element with the frame parser from
                    // StoreCallbacks.
                    frames = ReportJsonParser.parseArray(reader, StoreCallbacks.FRAME_PARSER);
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Builds the list of missing keys in a fixed order. With name and frames absent, the text
        // is " name frames" and the message reads "Missing required properties: name frames".
        String missing = "";
        if (name == null) {
            missing = " name";
        }

        if (importance == null) {
            missing = missing.concat(" importance");
        }

        if (frames == null) {
            missing = missing + " frames";
        }

        if (missing.isEmpty()) {
            // The fourth constructor argument is always null on this path.
            return new com.google.firebase.crashlytics.internal.model.q_2(name, importance, frames, null);
        } else {
            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
    }

    @Override
    public boolean isEditWindowExpired(Message previousMessage, Message message) {
        KProperty<Object>[] properties = MessageListModel.PROPERTIES;
        Intrinsics.checkNotNullParameter(message, "message");
        if (previousMessage == null) {
            return false;
        } else {
            Date current = MessageDates.getDate(message);
            Date previous = MessageDates.getDate(previousMessage);
            long gap = current.getTime() - previous.getTime();
            // More than four hours apart.
            return gap > 4L * 60L * 60L * 1000L;
        }
    }

    @Override
    public String getInstallerSource(Object obj) {
        Context context = (Context) obj;
        String installer;

        if ((installer = context.getPackageManager().getInstallerPackageName(context.getPackageName())) != null) {
            installer = FirebaseCommonRegistrar.a(installer);
        } else {
            installer = "";
        }

        return installer;
    }

    @Override
    public void i(Message message, String reactionType) {
        KProperty<Object>[] properties = MessageListView.Z0;

        throw new IllegalStateException("onMessageReactionHandler must be set.");
    }

    @Override
    public void g(User user) {
        KProperty<Object>[] properties = MessageInputView.t0;
    }


    /**
     * Fixed at construction. Only convert() reads it.
     */
    public final int kind;

    public CursorHandlers(int kind) {
        this.kind = kind;
    }
}
