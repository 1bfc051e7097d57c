package app.cache.dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.JobTitle;

import java.util.List;

import org.threeten.bp.temporal.ChronoField;

public abstract class BaseJobTitleDao implements BaseDao<JobTitle>, org.threeten.bp.temporal.b_2 {

   public abstract List insertAllNamed(final List items, final String name);

   public abstract void deleteAll();

   public abstract LiveData<List<JobTitle>> getAll();


   /**
    * The cast means this works only on a JobTitleDaoImpl; any other subclass gets a
    * ClassCastException. The delete always runs before the insert.
    */
   public void replaceAll(final List<JobTitle> items) {
      this.deleteAll();
      ((JobTitleDaoImpl)this).insertAll(items);
   }

   @Override
	public int get(org.threeten.bp.temporal.f_2 field) {
      return this.range(field).a(this.getLong(field), field);
   }

   @Override
	public Object query(org.threeten.bp.temporal.h_2 temporalQuery) {
      // The three queries listed here yield null. Any other query is asked to evaluate itself
      // against this object.
      if (temporalQuery != org.threeten.bp.temporal.g_2.a && temporalQuery != org.threeten.bp.temporal.g_2.b
              && temporalQuery != org.threeten.bp.temporal.g_2.c) {
         return temporalQuery.a(this);
      } else {
         return null;
      }
   }

   @Override
	public org.threeten.bp.temporal.k_2 range(org.threeten.bp.temporal.f_2 field) {
      // A ChronoField must pass isSupported or an exception is thrown. Other field types work out
      // their own range.
      if (field instanceof ChronoField) {
         if (this.isSupported(field)) {
            return field.range();
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Unsupported field: ");
            message.append(field);
            throw new org.threeten.bp.temporal.j_2(message.toString());
         }
      } else {
         return field.rangeRefinedBy(this);
      }
   }
}
