package dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.Organization;

import java.util.List;

/**
 * The organization table as the database class hands it out; implemented by OrganizationDao_Impl.
 */
public interface OrganizationDao {
    LiveData<List<Organization>> getAll();

    void insertAll(List<? extends Organization> organizations);

    void deleteAll();

    void replaceAll(List<Organization> organizations);
}
