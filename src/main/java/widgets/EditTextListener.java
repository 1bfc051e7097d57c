package widgets;

/**
 * What a layout binds to a text field's keyboard action. TextViewBindings hands the action to the
 * binding that created the listener.
 */
public interface EditTextListener {
}
