/*
 * A TextResource holding a single integer resource id, with value equality on that id and
 * Parcelable support that writes and reads the id as one int.
 */
package app.events;

import text.TextResource;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IdTextResource extends TextResource {
	/**
	 * Android looks up this field by name when unparcelling; it rebuilds the object from the one
	 * int that writeToParcel wrote.
	 */
	public static final Parcelable.Creator<IdTextResource> CREATOR = new IdTextResourceCreator();

	public final int resId;

	public IdTextResource(int resId) {
		super(null);

		this.resId = resId;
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

		if (!(other instanceof IdTextResource)) {
			return false;
		}

		IdTextResource that = (IdTextResource) other;
		if (!(this.resId == that.resId)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The id itself is the hash, consistent with equals comparing only resId.
		return this.resId;
	}

	public String toString() {
		return "IdTextResource(id=" + this.resId + ')';
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");

		out.writeInt(this.resId);
	}

	public static final class IdTextResourceCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "parcel");

			return new IdTextResource(in.readInt());
		}

		@Override
		public Object[] newArray(int size) {
			return new IdTextResource[size];
		}
	}
}
