/*
 * An immutable value made of an id, a non-null label and a level. Equality, hashing and text are
 * all built from the three fields, so two instances with the same values compare and hash alike.
 */
package level;

import kotlin.jvm.internal.Intrinsics;

public final class DflLevel {
  public final int id;
  public final int level;
  public final String label;

  public DflLevel(int id, String label, int level) {
    Intrinsics.checkNotNullParameter(label, "label");
    this.id = id;
    this.label = label;
    this.level = level;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DflLevel)) {
      return false;
    } else {
      DflLevel state = (DflLevel) other;
      // The int id is compared first. The label uses areEqual, which accepts null, though the
      // constructor never lets label be null.
      if (id != state.id) {
        return false;
      } else if (!Intrinsics.areEqual(label, state.label)) {
        return false;
      } else {
        return level == state.level;
      }
    }
  }

  public int hashCode() {
    int result = id;
    // With id 1, label "A" (hash 65) and level 2: 1*31+65 = 96, then 96*31+2 = 2978.
    result = result * 31 + label.hashCode();
    result = result * 31 + level;

    return result;
  }

  public String toString() {
    // The output looks like DflLevel(id=1, label=A, level=2).
    StringBuilder builder = new StringBuilder()
        .append("DflLevel(id=").append(id)
        .append(", label=").append(label)
        .append(", level=").append(level)
        .append(')');
    return builder.toString();
  }
}
