/*
 * Gathers several unrelated callbacks behind one shared INSTANCE, with no mutable state between
 * them. The main path turns a settings JSON object into a Settings value: parse reads the
 * top-level, app and session fields, then hands the features object to parseFeatures and the
 * expiry to computeExpiryTime. Other methods take the raw data out of a GifImage, either copying
 * it into a ByteArrayResource or writing it to a file. The rest map an int to MessageSyncType,
 * read a flag value and test for the main thread.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.util.Log;

import app.bytes.ByteBuffers;
import checks.ObjectChecks;
import app.gif.GifImage;
import app.glide.DataEncoder;
import app.glide.EncodeOptions;
import app.lookup.ClassListLookup;
import app.measurement.FlagKey;
import app.measurement.FlagKeys;
import app.measurement.ValueSupplier;
import app.measurement.flags.FlagsHolder;
import app.resources.ByteArrayResource;
import app.settings.AppSettings;
import app.settings.FeatureFlags;
import app.settings.SessionSettings;
import app.settings.Settings;
import app.settings.json.SettingsJsonParser;
import com.google.android.material.shape.ShapePath;
import app.transcode.ResourceConverter;

import com.bumptech.glide.load.EncodeStrategy;
import io.re21.coach.vo.Resource;

import io.getstream.chat.android.client.models.MessageSyncType;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsParser implements ClassListLookup, DataEncoder, ResourceConverter, SettingsJsonParser, ValueSupplier {
    public static final SettingsParser INSTANCE = new SettingsParser();

    /**
     * Uses expires_at when the object has it; otherwise it counts durationSeconds from now. For
     * example, 3600 seconds parsed at time T ms gives T + 3,600,000.
     */
    public static long computeExpiryTime(ObjectChecks source, long durationSeconds, JSONObject object) {
        long expiresAt;
        if (object.has("expires_at")) {
            expiresAt = object.optLong("expires_at");
        } else {
            // The source is checked for null only on the computed branch; its value is not
            // otherwise used.
            Objects.requireNonNull(source);
            expiresAt = durationSeconds * 1_000L + System.currentTimeMillis();
        }
        return expiresAt;
    }

    @Override
    public Settings parse(ObjectChecks source, JSONObject object) throws JSONException {
        // A missing settings_version defaults to 0 and a missing cache_duration to 3600 seconds.
        int settingsVersion = object.optInt("settings_version", 0);
        int cacheDuration = object.optInt("cache_duration", 3600);

        // getJSONObject and getString throw JSONException when any of these is missing: the app,
        // session or features object, or any of the four app strings. That makes all of them
        // required, while the opt fields fall back to defaults.
        JSONObject appObject = object.getJSONObject("app");
        String status = appObject.getString("status");
        String url = appObject.getString("url");
        String reportsUrl = appObject.getString("reports_url");
        String ndkReportsUrl = appObject.getString("ndk_reports_url");
        boolean updateRequired = appObject.optBoolean("update_required", false);
        AppSettings appSettings = new AppSettings(status, url, reportsUrl, ndkReportsUrl, updateRequired);

        JSONObject sessionObject = object.getJSONObject("session");
        int maxCustomExceptionEvents = sessionObject.optInt("max_custom_exception_events", 8);
        // The session limit defaults to 8 custom exception events; the second value is always 4.
        SessionSettings sessionSettings = new SessionSettings(maxCustomExceptionEvents, 4);

        FeatureFlags featureFlags = parseFeatures(object.getJSONObject("features"));
        // Expiry uses the possibly defaulted cacheDuration, so settings without expires_at or
        // cache_duration expire one hour after parsing.
        long expiresAt = computeExpiryTime(source, cacheDuration, object);

        return new Settings(expiresAt, appSettings, sessionSettings, featureFlags, settingsVersion, cacheDuration);
    }

    @Override
    public Resource transcode(Resource resource, EncodeOptions options) {
        // asReadOnlyBuffer makes this view read-only, so the isReadOnly test below fails and
        // arrayBuffer stays null. As a result, the copy branch is the one taken.
        ByteBuffer buffer = ((GifImage)resource.get()).state.loader.decoder.getData().asReadOnlyBuffer();
        ByteBuffers.ArrayRange arrayBuffer = null;
        AtomicReference reference = ByteBuffers.bufferRef;

        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] bytes = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            arrayBuffer = new ByteBuffers.ArrayRange(bytes, arrayOffset, limit);
        }

        // Reuse the backing array only when it covers exactly the buffer's data.
        byte[] bytes;
        if (arrayBuffer == null || arrayBuffer.offset != 0 || arrayBuffer.limit != arrayBuffer.data.length) {
            // Reads through a separate view from position 0 up to the limit, so the source
            // buffer's position is left as it was.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        } else {
            bytes = buffer.array();
        }

        return new ByteArrayResource(bytes);
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        // The resource must hold a GifImage; any other content makes this cast throw.
        GifImage drawable = (GifImage)((Resource)resource).get();
        boolean success;
        try {
            ByteBuffers.toFile(drawable.state.loader.decoder.getData().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public Object zza() {
        FlagKey<Long> key = FlagKeys.flag;
        return FlagsHolder.INSTANCE.zza().getValue();
    }

    public MessageSyncType toSyncType(int i) {
        // Codes that fromInt does not know give null and raise IllegalStateException naming the
        // code, for example "unexpected MessageSyncType: 7".
        MessageSyncType type = MessageSyncType.Companion.fromInt(i);
        if (type == null) {
            throw new IllegalStateException(Intrinsics.stringPlus("unexpected MessageSyncType: ", Integer.valueOf(i)).toString());
        }
        return type;
    }

    public static FeatureFlags parseFeatures(JSONObject object) {
        // Reports are collected unless turned off; ANR collection stays off unless turned on.
        boolean collectReports = object.optBoolean("collect_reports", true);
        boolean collectANR = object.optBoolean("collect_anrs", false);
        return new FeatureFlags(collectReports, collectANR);
    }

    public static final boolean isMainThread() {
        // True only when the calling thread's looper is the main looper; a thread with no looper
        // gives null here, so it is never treated as main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public List listFor(kotlin.reflect.jvm.internal.impl.name.b_2 classId) {
        return null;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        // Data is always written in its source form, meaning the undecoded GIF bytes that encode
        // stores.
        return EncodeStrategy.SOURCE;
    }

    public void buildEdge(ShapePath path, float f, float f1, float f2) {
        throw null;
    }
}
