package app.events;

/**
 * Records log messages with optional format arguments.
 */
public interface MessageLogger {
	/**
	 * message holds the text or format; args may be empty when there is nothing to fill.
	 */
	void log(String message, Object... args);
}
