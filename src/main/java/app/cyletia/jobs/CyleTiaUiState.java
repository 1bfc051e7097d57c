/*
 * Immutable state of a picker: three selections, the typed number, three loadable option lists, a
 * result, and two flags. The ten-argument constructor is the primary one. The masked constructor
 * and copy emulate default and named arguments: a set mask bit picks a default in the constructor
 * but keeps the old value in copy. Equality and hash cover the ten primary fields. The three alias
 * fields are not included, but they always equal the selections.
 */
package app.cyletia.jobs;

import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType;
import io.re21.coach.vo.Resource;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CyleTiaUiState {

	public final UiNrcDivision selectedDivision;
	public final UiNrcTownship selectedTownship;
	public final UiNrcType selectedType;
	public final String nrcNumber;
	public final Resource<List<UiNrcDivision>> divisions;
	public final Resource<List<UiNrcTownship>> townships;
	public final Resource<List<UiNrcType>> types;
	public final UiNrc resultNrc;
	public final boolean isDismissed;
	public final boolean expandTownshipDropdown;
	// The selections under the names the picker's submit reads them by.
	public final UiNrcDivision division;
	public final UiNrcTownship township;
	public final UiNrcType type;

	public CyleTiaUiState(UiNrcDivision selectedDivision, UiNrcTownship selectedTownship, UiNrcType selectedType, String nrcNumber, Resource<? extends List<UiNrcDivision>> divisions, Resource<? extends List<UiNrcTownship>> townships, Resource<? extends List<UiNrcType>> types, UiNrc resultNrc, boolean isDismissed, boolean expandTownshipDropdown) {
		// nrcNumber must be non-null; hashCode calls nrcNumber.hashCode without a null check and
		// relies on this.
		Intrinsics.checkNotNull(nrcNumber, "nrcNumber");
		this.selectedDivision = selectedDivision;
		this.selectedTownship = selectedTownship;
		this.selectedType = selectedType;
		this.nrcNumber = nrcNumber;
		// The double casts drop the wildcard element types. They are unchecked casts.
		this.divisions = (Resource<List<UiNrcDivision>>) (Resource) divisions;
		this.townships = (Resource<List<UiNrcTownship>>) (Resource) townships;
		this.types = (Resource<List<UiNrcType>>) (Resource) types;
		this.resultNrc = resultNrc;
		this.isDismissed = isDismissed;
		this.expandTownshipDropdown = expandTownshipDropdown;
		// The aliases are set from the same arguments, so they never differ from the selected
		// fields.
		this.division = selectedDivision;
		this.township = selectedTownship;
		this.type = selectedType;
	}

	public CyleTiaUiState() {
		// 1023 is 0x3FF, which sets all ten bits, so every argument is replaced: null for objects,
		// "" for nrcNumber, false for both flags. The null nrcNumber passed here therefore becomes
		// "" before the check.
		this(null, null, null, null, null, null, null, null, false, false, 1023);
	}

	// Each set bit of mask replaces the matching argument with its default value
	public CyleTiaUiState(UiNrcDivision selectedDivision, UiNrcTownship selectedTownship, UiNrcType selectedType, String nrcNumber, Resource divisions, Resource townships, Resource types, UiNrc resultNrc, boolean isDismissed, boolean expandTownshipDropdown, int mask) {
		// Bit k-1 matches the k-th argument. For example, mask 0x8 replaces only nrcNumber with
		// "", and mask 0x300 resets only the two flags to false.
		this((mask & 1) != 0 ? null : selectedDivision, (mask & 2) != 0 ? null : selectedTownship, (mask & 4) != 0 ? null : selectedType, (mask & 8) != 0 ? "" : nrcNumber, (mask & 0x10) != 0 ? null : divisions, (mask & 0x20) != 0 ? null : townships, (mask & 0x40) != 0 ? null : types, (mask & 0x80) != 0 ? null : resultNrc, (mask & 0x100) != 0 ? false : isDismissed, (mask & 0x200) != 0 ? false : expandTownshipDropdown);
	}

	/**
	 * In copy a set bit means keep the value from state, and a clear bit means use the argument.
	 * For example, mask 0x3F7 (all bits except 0x8) returns state with only nrcNumber replaced.
	 */
	public static CyleTiaUiState copy(CyleTiaUiState state, UiNrcDivision selectedDivision, UiNrcTownship selectedTownship, UiNrcType selectedType, String nrcNumber, Resource divisions, Resource townships, Resource types, UiNrc resultNrc, boolean isDismissed, boolean expandTownshipDropdown, int mask) {
		if ((mask & 1) != 0) {
			selectedDivision = state.selectedDivision;
		}
		if ((mask & 2) != 0) {
			selectedTownship = state.selectedTownship;
		}
		if ((mask & 4) != 0) {
			selectedType = state.selectedType;
		}
		if ((mask & 8) != 0) {
			nrcNumber = state.nrcNumber;
		}
		if ((mask & 0x10) != 0) {
			divisions = state.divisions;
		}
		if ((mask & 0x20) != 0) {
			townships = state.townships;
		}
		if ((mask & 0x40) != 0) {
			types = state.types;
		}
		if ((mask & 0x80) != 0) {
			resultNrc = state.resultNrc;
		}
		if ((mask & 0x100) != 0) {
			isDismissed = state.isDismissed;
		}
		if ((mask & 0x200) != 0) {
			expandTownshipDropdown = state.expandTownshipDropdown;
		}
		// With any bit set, a null state already throws at the first field read above. Only with
		// mask 0 is this the line that fails.
		Objects.requireNonNull(state);
		// The resulting nrcNumber must be non-null, whether it was passed in or kept from state.
		Intrinsics.checkNotNull(nrcNumber, "nrcNumber");
		return new CyleTiaUiState(selectedDivision, selectedTownship, selectedType, nrcNumber, divisions, townships, types, resultNrc, isDismissed, expandTownshipDropdown);
	}

	/**
	 * NONE holds null, so testing a state against NONE is the same as testing it against null.
	 */
	public static final CyleTiaUiState NONE = null;

	/**
	 * INITIAL is a state with no selections, an empty number, no lists or result, and both flags
	 * false.
	 */
	public static final CyleTiaUiState INITIAL = new CyleTiaUiState();

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CyleTiaUiState)) {
			return false;
		}

		CyleTiaUiState rhs = (CyleTiaUiState) other;

		// Object fields are compared with null-aware areEqual and the two flags by value. The
		// alias fields need no check because they mirror the selections.
		if (!Intrinsics.areEqual(this.selectedDivision, rhs.selectedDivision)) return false;
		if (!Intrinsics.areEqual(this.selectedTownship, rhs.selectedTownship)) return false;
		if (!Intrinsics.areEqual(this.selectedType, rhs.selectedType)) return false;
		if (!Intrinsics.areEqual(this.nrcNumber, rhs.nrcNumber)) return false;
		if (!Intrinsics.areEqual(this.divisions, rhs.divisions)) return false;
		if (!Intrinsics.areEqual(this.townships, rhs.townships)) return false;
		if (!Intrinsics.areEqual(this.types, rhs.types)) return false;
		if (!Intrinsics.areEqual(this.resultNrc, rhs.resultNrc)) return false;
		if (this.isDismissed != rhs.isDismissed) return false;
		if (this.expandTownshipDropdown != rhs.expandTownshipDropdown) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = (this.selectedDivision == null ? 0 : this.selectedDivision.hashCode());
		result = 31 * result + (this.selectedTownship == null ? 0 : this.selectedTownship.hashCode());
		result = 31 * result + (this.selectedType == null ? 0 : this.selectedType.hashCode());
		// No null guard is needed here, because every constructor path guarantees a non-null
		// nrcNumber.
		result = 31 * result + this.nrcNumber.hashCode();
		result = 31 * result + (this.divisions == null ? 0 : this.divisions.hashCode());
		result = 31 * result + (this.townships == null ? 0 : this.townships.hashCode());
		result = 31 * result + (this.types == null ? 0 : this.types.hashCode());
		result = 31 * result + (this.resultNrc == null ? 0 : this.resultNrc.hashCode());
		result = 31 * result + (this.isDismissed ? 1 : 0);
		result = 31 * result + (this.expandTownshipDropdown ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CyleTiaUiState(selectedDivision=" + this.selectedDivision + ", selectedTownship=" + this.selectedTownship + ", selectedType=" + this.selectedType + ", nrcNumber=" + this.nrcNumber + ", divisions=" + this.divisions + ", townships=" + this.townships + ", types=" + this.types + ", resultNrc=" + this.resultNrc + ", isDismissed=" + this.isDismissed + ", expandTownshipDropdown=" + this.expandTownshipDropdown + ')';
	}
}
