package app.observers;

import app.reflection.BoundPropertyReference;

public final class MessagePositionHandlerProperty extends BoundPropertyReference {
    public MessagePositionHandlerProperty(Object obj) {
        // The descriptor string must match the getter's JVM signature. get() still reads the field
        // directly.
        super(obj, MessageListViewModel.class, "messagePositionHandler", "getMessagePositionHandler()Lcom/qualerex/sdk/chat/viewmodel/messages/MessageListViewModel$MessagePositionHandler;", 0);
    }

    @Override
    public Object get() {
        return ((MessageListViewModel) this.receiver).messagePositionHandler;
    }
}
