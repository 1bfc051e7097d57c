/*
 * Ties the shared request-cache base to the ORGANISATIONS request key, using the given
 * last-request DAO for storage.
 */
package app.onboarding;

import requests.RequestCacheHolder;
import app.cache.dao.BaseLastRequestDao;

import io.re21.coach.common.data.cache.model.Request;

public final class OrganisationsCacheRequest extends RequestCacheHolder {
    public OrganisationsCacheRequest(BaseLastRequestDao baseLastRequestDao) {
        super(Request.ORGANISATIONS, baseLastRequestDao);
    }
}
