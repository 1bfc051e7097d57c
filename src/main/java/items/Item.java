package items;

/**
 * An item of a chat list.
 */
public interface Item {
}
