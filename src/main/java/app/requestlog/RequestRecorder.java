/*
 * Contract for recording a named request with its extra data. A nested holder provides a static
 * delegate slot, which starts as null until some code assigns it.
 */
package app.requestlog;

import java.util.Map;

public interface RequestRecorder {

	void record(String requestName, Map<String, String> extraData);

	final class RecorderHolder {

		public static final RecorderHolder INSTANCE = new RecorderHolder();

		public static RequestRecorder delegate;
	}
}
