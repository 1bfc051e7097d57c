/*
 * A TextResource that carries a literal non-null string, compares and hashes on that string, and
 * parcels it with writeString and readString.
 */
package app.events;

import text.TextResource;
import android.os.Parcel;
import android.os.Parcelable;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextResource extends TextResource {
	/**
	 * Android uses this field to rebuild instances from a Parcel written by writeToParcel.
	 */
	public static final Parcelable.Creator<SimpleTextResource> CREATOR = new SimpleTextResourceCreator();

	public final String text;

	public SimpleTextResource(String text) {
		super(null);

		// Rejects null text; since createFromParcel passes readString straight in, a parcel
		// holding a null string fails here with an exception.
		Intrinsics.checkNotNullParameter(text, "text");

		this.text = text;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof SimpleTextResource)) {
			return false;
		}

		SimpleTextResource that = (SimpleTextResource) other;
		if (!Intrinsics.areEqual(this.text, that.text)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Needs no null guard because the constructor refuses null text; equal texts give equal
		// hashes, matching equals.
		return this.text.hashCode();
	}

	public String toString() {
		return StringBuilders.appendLast(new StringBuilder("SimpleTextResource(text="), this.text, ')');
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");

		out.writeString(this.text);
	}

	public static final class SimpleTextResourceCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "parcel");

			return new SimpleTextResource(in.readString());
		}

		@Override
		public Object[] newArray(int size) {
			return new SimpleTextResource[size];
		}
	}
}
