/*
 * Creates a ChannelRepository from the client task scope, the process-wide chat connection source
 * and the DataSource held by RepositoryProvider.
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

import repositories.ChannelRepository;

public final class ChannelRepositoryFactory implements ComponentFactory {
    @Override
    public Component create() {
        RepositoryProvider provider = RepositoryProvider.instance;
        // The provider is checked first, so a missing one throws IllegalStateException before the
        // shared connection source is touched.
        if (provider == null) {
            throw new IllegalStateException("RepositoryProvider is not correctly configured".toString());
        }
        ClientScopeHolder scopeHolder = ClientScopeHolder.instance;
        TaskScope scope = ClientScopeHolder.get().scope;
        ChatConnectionSource connectionSource = ChatConnectionSource.Holder.instance;
        // The source is created on first use and stored in ChatConnectionSource.Holder, so the
        // other repository factories reuse this instance.
        if (connectionSource == null) {
            connectionSource = new DefaultChatConnectionSource();
            ChatConnectionSource.Holder.instance = connectionSource;
        }
        // The order is scope, connection source, data source; ChatRepositoryFactory passes the
        // last two the other way round.
        return new ChannelRepository(scope, connectionSource, provider.get(DataSource.class));
    }

}
