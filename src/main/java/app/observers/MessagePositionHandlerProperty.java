/*
 * Property reference bound to a MessageListViewModel receiver; get reads that view model's
 * messagePositionHandler field directly rather than calling a getter.
 */
package app.observers;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class MessagePositionHandlerProperty extends PropertyReference0Impl {
    public MessagePositionHandlerProperty(Object obj) {
        // The descriptor string names the getter and its JVM return type for Kotlin reflection.
        super(obj, MessageListViewModel.class, "messagePositionHandler", "getMessagePositionHandler()Lcom/qualerex/sdk/chat/viewmodel/messages/MessageListViewModel$MessagePositionHandler;", 0);
    }

    @Override
    public Object get() {
        return ((MessageListViewModel) this.receiver).messagePositionHandler;
    }
}
