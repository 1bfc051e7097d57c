/*
 * Holds a shared timestamp pattern and a check that keeps a file only if it exists and is
 * non-empty.
 */
package app.picker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FileUtils {
    /**
     * Locale.US keeps the digits ASCII under any device locale.
     */
    public static final SimpleDateFormat timestampFormat =
            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    public static final File nonEmptyFileOrNull(File file) {
        return file != null && file.exists() && file.length() > 0 ? file : null;
    }
}
