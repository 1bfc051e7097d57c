/*
 * Binds RequestCacheHolder to Request.NRC_TOWNSHIPS with the given DAO, adding no behavior of its
 * own.
 */
package app.request;

import requests.RequestCacheHolder;
import app.cache.dao.BaseLastRequestDao;

import io.re21.coach.common.data.cache.model.Request;

public final class TownshipsRequest extends RequestCacheHolder {
    public TownshipsRequest(BaseLastRequestDao requestDao) {
        super(Request.NRC_TOWNSHIPS, requestDao);
    }
}
