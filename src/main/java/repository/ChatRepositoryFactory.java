/*
 * Builds a ChatRepository from the client task scope, the DataSource from RepositoryProvider and
 * the shared chat connection source, throwing IllegalStateException if the provider is unset.
 */
package repository;

import clientstate.ClientScopeHolder;

import component.Component;

import chat.connection.ChatConnectionSource;

import connectiondefaults.DefaultChatConnectionSource;

import coroutines.TaskScope;

import datasource.DataSource;

import factory.ComponentFactory;

import provider.RepositoryProvider;

import repositories.ChatRepository;

public final class ChatRepositoryFactory implements ComponentFactory {
    @Override
    public Component create() {
        RepositoryProvider provider = RepositoryProvider.instance;
        if (provider == null) {
            throw new IllegalStateException("RepositoryProvider is not correctly configured".toString());
        }
        ClientScopeHolder scopeHolder = ClientScopeHolder.instance;
        TaskScope scope = ClientScopeHolder.get().scope;
        ChatConnectionSource connectionSource = ChatConnectionSource.Holder.instance;
        // A missing source is created once and stored in the holder shared with the other
        // repository factories.
        if (connectionSource == null) {
            connectionSource = new DefaultChatConnectionSource();
            ChatConnectionSource.Holder.instance = connectionSource;
        }
        // Data source comes before connection source here, the reverse of
        // ChannelRepositoryFactory's order.
        return new ChatRepository(scope, provider.get(DataSource.class), connectionSource);
    }

}
