package dao;

import app.cache.dao.RemoteKeysDao;

/**
 * The paging keys of the client search results under the name the database class gives them.
 */
public interface ClientSearchResultRemoteKeysDao extends RemoteKeysDao {
}
