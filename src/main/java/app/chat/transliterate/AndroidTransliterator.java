/*
 * Transliterates text with the platform ICU Transliterator when the Android version provides it,
 * and otherwise returns the input unchanged after logging a debug note. The transliterator is
 * chosen once, in the constructor, from the given id.
 */
package app.chat.transliterate;

import android.icu.text.Transliterator;
import android.os.Build;

import com.google.gson.internal.bind.d_2;

import io.getstream.logging.Priority;

import io.getstream.chat.android.client.logger.TaggedLogger;

import logging.LogFilter;
import logging.Logger;
import logging.Loggers;

public final class AndroidTransliterator implements StreamTransliterator {
    public final TaggedLogger logger = Loggers.createLogger("Chat:DefaultStreamTransliterator");
    public Transliterator transliterator;

    public AndroidTransliterator(String str, int i) {
        int sdkInt = Build.VERSION.SDK_INT;
        // android.icu.text.Transliterator exists only from API 29. Below that the field stays
        // null, and the message is logged only if the filter allows DEBUG for this tag.
        if (sdkInt < 29) {
            LogFilter filter = (LogFilter) logger.filter;
            Priority priority = Priority.DEBUG;
            if (filter.isLoggable(priority, (String) logger.tag)) {
                ((Logger) logger.logger)
                        .log(priority, (String) logger.tag,
                        d_2.b("This android version: ", sdkInt,
                        " doesn't support transliteration natively. User a custom StreamTransliterator to add transliteration."),
                        null);
            }
        } else {
            transliterator = Transliterator.getInstance(str);
        }
    }

    @Override
    public String transliterate(String str) {
        Transliterator transliterator = this.transliterator;
        // With no transliterator, or a null result, the input is returned as it is.
        if (transliterator == null) {
            return str;
        }
        String transliterate = transliterator.transliterate(str);
        return transliterate != null ? transliterate : str;
    }
}
