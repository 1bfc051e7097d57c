/*
 * Ties the shared request-cache base to the JOB_TITLES request key, using the given last-request
 * DAO.
 */
package app.onboarding;

import requests.RequestCacheHolder;
import app.cache.dao.BaseLastRequestDao;

import io.re21.coach.common.data.cache.model.Request;

public final class JobTitlesCacheRequest extends RequestCacheHolder {
    public JobTitlesCacheRequest(BaseLastRequestDao baseLastRequestDao) {
        super(Request.JOB_TITLES, baseLastRequestDao);
    }
}
