/*
 * A generic insert contract for one row or a list. AppVersionDao extends it, and AppVersionDaoImpl
 * meets it by wrapping a single insert in a list.
 */
package app.cache.dao;

import java.util.List;

public interface BaseDao<T> {
    void insert(T t);

    void insertAll(List<? extends T> list);
}
