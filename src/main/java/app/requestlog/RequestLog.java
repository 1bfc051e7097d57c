/*
 * Records each request call as timestamped RequestData under its name, in a map of lists. The map
 * keeps names in order of their first call, and each list keeps calls in arrival order.
 */
package app.requestlog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RequestLog implements RequestRecorder {

	public final Map<String, List<RequestData>> records = new LinkedHashMap<>();

	// Bit 0 of mask selects the default time format
	public RequestLog(DateFormat dateFormat, int mask) {
		// With bit 0 set, a default "HH:mm:ss.SSS" formatter in the device locale replaces the
		// argument before the check. Otherwise the argument must be non-null.
		Intrinsics.checkNotNull((mask & 1) != 0 ? new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()) : dateFormat,
				"dateFormat");
	}

	@Override
	public void record(String requestName, Map<String, String> extraData) {
		Intrinsics.checkNotNull(requestName, "requestName");

		// The time is taken when record is called. extraData is stored as given and may be null.
		RequestData record = new RequestData(
				requestName,
				new Date(),
				extraData
		);

		// The first call for a name creates a one-element mutable list, and later calls append to
		// it. Two calls named "sync" give one key holding two entries.
		List<RequestData> existing = records.get(requestName);
		if (existing != null) {
			existing.add(record);
		} else {
			records.put(requestName, CollectionsKt.mutableListOf(new RequestData[]{record}));
		}
	}

}
