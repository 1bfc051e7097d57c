/*
 * Adds to the BaseDao inserts a LiveData lookup of the newest app version above a given code.
 */
package app.cache.dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.AppVersion;

public interface AppVersionDao extends BaseDao<AppVersion> {
    LiveData<AppVersion> observeLatestByCode(int code);
}
