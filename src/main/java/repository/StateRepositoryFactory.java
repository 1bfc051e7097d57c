/*
 * Creates a StateRepository from the client task scope, the StateRegistry returned by
 * StateRegistry.get() and the shared chat connection source. Like ConnectionRepositoryFactory, it
 * does not consult RepositoryProvider.
 */
package repository;

import clientstate.ClientScopeHolder;

import component.Component;

import chat.connection.ChatConnectionSource;

import connectiondefaults.DefaultChatConnectionSource;

import coroutines.TaskScope;

import factory.ComponentFactory;

import repositories.StateRepository;

import statestore.StateRegistry;

public final class StateRepositoryFactory implements ComponentFactory {
    @Override
    public Component create() {
        ClientScopeHolder scopeHolder = ClientScopeHolder.instance;
        TaskScope scope = ClientScopeHolder.get().scope;
        StateRegistry registryInstance = StateRegistry.instance;
        StateRegistry registry = StateRegistry.get();
        ChatConnectionSource connectionSource = ChatConnectionSource.Holder.instance;
        // Installs a DefaultChatConnectionSource in the shared holder only when none exists yet.
        if (connectionSource == null) {
            connectionSource = new DefaultChatConnectionSource();
            ChatConnectionSource.Holder.instance = connectionSource;
        }
        return new StateRepository(scope, registry, connectionSource);
    }

}
