package logging;

import timber.log.Timber;

/**
 * The app's log facade (Timber under the name its callers use): messages go to every tree planted
 * with addTree.
 */
public final class Logs {

    public static final Logs all = new Logs();

    public void print(String message, Object... args) {
        Timber.d(message, args);
    }

    public void log(String message) {
        Timber.d(message);
    }

    public void addTree(LogTree tree) {
        Timber.plant(tree);
    }

    /**
     * A destination for log messages; isLoggable picks which ones reach write.
     */
    public abstract static class LogTree extends Timber.Tree {

        @Override
        public boolean isLoggable(String tag, int priority) {
            return true;
        }

        public abstract void write(int priority, String tag, String message, Throwable t);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            write(priority, tag, message, t);
        }
    }
}
