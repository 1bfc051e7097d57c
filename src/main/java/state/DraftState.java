package state;

/**
 * The text typed into a channel's composer and not yet sent.
 */
public final class DraftState {
    public final String text;

    public DraftState(String text) {
        this.text = text;
    }
}
