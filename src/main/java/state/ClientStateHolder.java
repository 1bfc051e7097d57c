/*
 * Holds four values set by one of two constructors: either two views plus two arbitrary objects,
 * or a chat client holder, a scope holder, a scope and a new logger tagged ChatClientState.
 */
package state;

import android.view.View;

import clientholder.ChatClientHolder;

import clientstate.ClientScopeHolder;

import coroutines.TaskScope;

import logging.Loggers;

public final class ClientStateHolder {
    /**
     * All four fields are typed Object, so readers must cast each one back to what the constructor
     * used stored.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object tag;

    public ClientStateHolder(View view, View view2, Object third, Object fourth) {
        this.firstValue = view;
        this.secondValue = view2;
        this.thirdValue = third;
        this.tag = fourth;
    }

    public ClientStateHolder(final ChatClientHolder chatClientHolder, final ClientScopeHolder scopeHolder, final TaskScope scope) {
        this.firstValue = chatClientHolder;
        this.secondValue = scopeHolder;
        this.thirdValue = scope;
        this.tag = Loggers.createLogger("ChatClientState");
    }
}
