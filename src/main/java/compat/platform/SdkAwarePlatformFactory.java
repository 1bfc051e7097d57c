/*
 * Chooses the platform strategy from the SDK level, read once through a reflective lookup of the
 * Android build version. Only a known level below 24 yields the legacy strategy. A level of 24 or
 * more, or no readable level at all, yields the modern one.
 */
package compat.platform;

import modernstrategy.ModernPlatformStrategy;
import platformstrategy.LegacyPlatformStrategy;
import platformstrategy.PlatformVersionStrategy;
import suppression.AndroidSuppressionStrategy;

public class SdkAwarePlatformFactory extends AndroidSuppressionStrategy {
    @Override
    public PlatformVersionStrategy createStrategy() {
        Integer sdkInt = SdkVersionHolder.sdkInt;
        boolean useModern;
        // For example, 23 picks legacy, while 24 or a null level picks modern.
        if (sdkInt != null && sdkInt < 24) {
            useModern = false;
        } else {
            useModern = true;
        }
        return useModern ? new ModernPlatformStrategy() : new LegacyPlatformStrategy();
    }

    public static final class SdkVersionHolder {
        /**
         * Kept in a nested holder class, so the lookup runs once, when the holder is first used.
         */
        public static final Integer sdkInt = fetchSdkInt();

        // Reads the platform SDK level reflectively; null when unavailable or not positive.
        private static Integer fetchSdkInt() {
            Integer value = null;
            try {
                Object sdkInt = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                if (sdkInt instanceof Integer) {
                    value = (Integer) sdkInt;
                }
            } catch (Throwable ignored) {
                value = null;
            }
            // Zero or negative levels become null, so -1 ends up choosing the modern strategy.
            return value != null && value > 0 ? value : null;
        }
    }
}
