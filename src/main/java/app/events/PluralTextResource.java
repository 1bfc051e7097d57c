/*
 * A TextResource that pairs a plural resource id with a quantity, compares and hashes on both, and
 * parcels them as two ints in a fixed order.
 */
package app.events;

import text.TextResource;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PluralTextResource extends TextResource {
	public static final Parcelable.Creator<PluralTextResource> CREATOR = new PluralTextResourceCreator();

	public final int quantity;
	public final int resId;

	public PluralTextResource(int resId, int quantity) {
		super(null);

		this.resId = resId;
		this.quantity = quantity;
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

		if (!(other instanceof PluralTextResource)) {
			return false;
		}

		PluralTextResource that = (PluralTextResource) other;
		if (!(this.resId == that.resId)) {
			return false;
		}

		if (!(this.quantity == that.quantity)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination, consistent with equals: resId 5 and quantity 2 give
		// 157.
		return this.resId * 31 + quantity;
	}

	public String toString() {
		return "PluralTextResource(pluralId=" + this.resId + ", quantity=" + this.quantity + ')';
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");

		// Write order must match createFromParcel, which reads resId first and quantity second;
		// swapping either side would exchange the two values.
		out.writeInt(this.resId);
		out.writeInt(this.quantity);
	}

	public static final class PluralTextResourceCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "parcel");

			// Java evaluates arguments left to right, so the first readInt becomes resId and the
			// second becomes quantity.
			return new PluralTextResource(in.readInt(), in.readInt());
		}

		@Override
		public Object[] newArray(int size) {
			return new PluralTextResource[size];
		}
	}
}
