/*
 * Immutable value of seven boolean flags, each telling whether one part of a channel list entry
 * changed. The constructor takes them in a fixed order, and equality, hash and string form are
 * built from all seven flags.
 */
package app.channels.diff;

public final class ChannelListPayloadDiff {

	public final boolean nameChanged;
	public final boolean avatarViewChanged;
	public final boolean usersChanged;
	public final boolean lastMessageChanged;
	public final boolean readStateChanged;
	public final boolean unreadCountChanged;
	public final boolean extraDataChanged;

	/**
	 * The flags are positional and all boolean, so swapping two arguments still compiles and
	 * silently marks the wrong part as changed.
	 */
	public ChannelListPayloadDiff(boolean nameChanged, boolean avatarViewChanged, boolean usersChanged, boolean lastMessageChanged, boolean readStateChanged, boolean unreadCountChanged, boolean extraDataChanged) {
		this.nameChanged = nameChanged;
		this.avatarViewChanged = avatarViewChanged;
		this.usersChanged = usersChanged;
		this.lastMessageChanged = lastMessageChanged;
		this.readStateChanged = readStateChanged;
		this.unreadCountChanged = unreadCountChanged;
		this.extraDataChanged = extraDataChanged;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ChannelListPayloadDiff)) {
			return false;
		}

		ChannelListPayloadDiff rhs = (ChannelListPayloadDiff) other;

		// Two diffs are equal only when every one of the seven flags matches.
		if (this.nameChanged != rhs.nameChanged) return false;
		if (this.avatarViewChanged != rhs.avatarViewChanged) return false;
		if (this.usersChanged != rhs.usersChanged) return false;
		if (this.lastMessageChanged != rhs.lastMessageChanged) return false;
		if (this.readStateChanged != rhs.readStateChanged) return false;
		if (this.unreadCountChanged != rhs.unreadCountChanged) return false;
		if (this.extraDataChanged != rhs.extraDataChanged) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Each flag adds 1 or 0, folded in with a factor of 31 per later field; for example only
		// extraDataChanged set gives 1, only unreadCountChanged gives 31, and only nameChanged
		// gives 31^6 = 887503681.
		int result = (this.nameChanged ? 1 : 0);
		result = 31 * result + (this.avatarViewChanged ? 1 : 0);
		result = 31 * result + (this.usersChanged ? 1 : 0);
		result = 31 * result + (this.lastMessageChanged ? 1 : 0);
		result = 31 * result + (this.readStateChanged ? 1 : 0);
		result = 31 * result + (this.unreadCountChanged ? 1 : 0);
		result = 31 * result + (this.extraDataChanged ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ChannelListPayloadDiff(nameChanged=" + this.nameChanged + ", avatarViewChanged=" + this.avatarViewChanged + ", usersChanged=" + this.usersChanged + ", lastMessageChanged=" + this.lastMessageChanged + ", readStateChanged=" + this.readStateChanged + ", unreadCountChanged=" + this.unreadCountChanged + ", extraDataChanged=" + this.extraDataChanged + ')';
	}
}
