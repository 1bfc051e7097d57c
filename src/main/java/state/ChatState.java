package state;

/**
 * The chat state shared by all channels (the current user's presence, mutes, unread counts), as the
 * parts that change it see it.
 */
public interface ChatState {
}
