package suppression;

import java.lang.reflect.Field;

// Throwable.addSuppressed is used directly unless the Android SDK level is known to be below 19.
public class AndroidSuppressionStrategy extends sm.a_2 {
    @Override
    public void a(Throwable cause, Throwable suppressed) {
        Integer sdkInt = AndroidSuppressionStrategy.BuildVersion.sdkInt;
        // An unknown level (null) counts as supported, so a non-Android JVM calls addSuppressed
        // directly.
        boolean supported = sdkInt == null || sdkInt.intValue() >= 19;
        if (supported) {
            cause.addSuppressed(suppressed);
        } else {
            // For levels below 19, the parent strategy handles the pair instead.
            super.a(cause, suppressed);
        }

    }

    public static final class BuildVersion {

        /**
         * Computed once, when BuildVersion is first loaded.
         */
        public static final Integer sdkInt = tryGetSdkInt();

        // Reads Build.VERSION.SDK_INT reflectively; null when not on Android or not positive.
        private static Integer tryGetSdkInt() {
            Integer version;
            try {
                Class c = Class.forName("android.os.Build$VERSION");
                Field f = c.getField("SDK_INT");
                Object sdkObj = f.get((Object)null);
                version = sdkObj instanceof Integer ? (Integer)sdkObj : null;
            } catch (Throwable e) {
                version = null;
            }
            return version != null && version > 0 ? version : null;
        }
    }
}
