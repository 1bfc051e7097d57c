package data.township;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a township record made of an id, a division number, a township code and a key.
 * Equality compares all four fields. The hash folds all four in, with a null key contributing 0,
 * so equal instances hash alike.
 */
public final class NrcTownship {

    public final String id;

    public final int divisionNumber;

    public final String townshipCode;

    public final String key;


    public NrcTownship(String id, int divisionNumber, String townshipCode, String key) {
        // Only id is null-checked, so a null id throws at construction. The township code and key
        // may be null, and equals and toString accept null there.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.divisionNumber = divisionNumber;
        this.townshipCode = townshipCode;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NrcTownship)) {
                return false;
            } else {
                NrcTownship other = (NrcTownship) o;
                if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (this.divisionNumber != other.divisionNumber) {
                    return false;
                } else if (!Intrinsics.areEqual(this.townshipCode, other.townshipCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.key, other.key)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier folding. For example, an id hash of 2 and division 3 give
        // (2*31+3)*31 = 2015 before the code and key are added.
        int result = (this.id.hashCode() * 31 + this.divisionNumber) * 31;
        result = StringBuilders.combine(this.townshipCode, result, 31);
        // A null key contributes 0, consistent with equals accepting it.
        return (this.key == null ? 0 : this.key.hashCode()) + result;
    }

    @Override
    public String toString() {
        // The label reads divisionNo although the field is divisionNumber, so text parsed from
        // this output uses that label.
        return "NrcTownship(id=" + this.id + ", divisionNo=" + this.divisionNumber + ", townshipCode=" + this.townshipCode + ", key=" + this.key + ')';
    }
}
