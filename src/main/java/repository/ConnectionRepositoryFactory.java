/*
 * Creates a ConnectionRepository from the client task scope and the shared chat connection source;
 * it never consults RepositoryProvider, so it cannot fail that check.
 */
package repository;

import clientstate.ClientScopeHolder;

import component.Component;

import chat.connection.ChatConnectionSource;

import connectiondefaults.DefaultChatConnectionSource;

import coroutines.TaskScope;

import factory.ComponentFactory;

import repositories.ConnectionRepository;

public final class ConnectionRepositoryFactory implements ComponentFactory {
    @Override
    public Component create() {
        ClientScopeHolder scopeHolder = ClientScopeHolder.instance;
        TaskScope scope = ClientScopeHolder.get().scope;
        ChatConnectionSource connectionSource = ChatConnectionSource.Holder.instance;
        // Whichever repository factory runs first installs a DefaultChatConnectionSource in the
        // holder; later ones reuse it.
        if (connectionSource == null) {
            connectionSource = new DefaultChatConnectionSource();
            ChatConnectionSource.Holder.instance = connectionSource;
        }
        return new ConnectionRepository(scope, connectionSource);
    }

}
