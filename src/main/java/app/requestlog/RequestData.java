/*
 * Value record of one request: its name, the time it was taken, and a map of extra string data.
 * equals compares all three fields null-aware, but hashCode needs all three to be non-null.
 */
package app.requestlog;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestData {

	public final String name;
	public final Date time;
	public final Map<String, String> extraData;

	public RequestData(String name, Date time, Map<String, String> extraData) {
		this.name = name;
		this.time = time;
		this.extraData = extraData;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RequestData)) {
			return false;
		}

		RequestData rhs = (RequestData) other;

		if (!Intrinsics.areEqual(this.name, rhs.name)) return false;
		if (!Intrinsics.areEqual(this.time, rhs.time)) return false;
		if (!Intrinsics.areEqual(this.extraData, rhs.extraData)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Calls hashCode directly on each field, so a null name, time or extraData throws
		// NullPointerException here, even though equals accepts nulls.
		int result = name.hashCode();
		result = 31 * result + this.time.hashCode();
		result = 31 * result + this.extraData.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "RequestData(name=" + this.name + ", time=" + this.time + ", extraData=" + this.extraData + ')';
	}
}
