package app.cache.dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.Organization;

import java.util.List;

/**
 * The organization table's operations; OrganizationDaoImpl implements them over Room and runs
 * replaceAll inside one transaction.
 */
public abstract class BaseOrganizationDao implements BaseDao<Organization>, dao.OrganizationDao {
   public abstract void deleteAll();

   public abstract LiveData<List<Organization>> getAll();

   /**
    * Empties the table, then inserts the given organisations.
    */
   public void replaceAll(final List<Organization> items) {
      this.deleteAll();
      this.insertAll(items);
   }

   @Override
   public void insert(Organization organization) {
      this.insertAll(java.util.Collections.singletonList(organization));
   }
}
