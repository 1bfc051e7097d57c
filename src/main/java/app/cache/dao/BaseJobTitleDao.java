/*
 * Gives job title DAOs a replace-all made of a delete followed by a bulk insert, and a single
 * insert that wraps one title in a list. It also lets the DAO be read as a java.time
 * TemporalAccessor that supports no fields. isSupported is always false, so range rejects every
 * ChronoField and getLong rejects every field.
 */
package app.cache.dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.JobTitle;

import java.util.List;

import java.time.temporal.ChronoField;

public abstract class BaseJobTitleDao implements BaseDao<JobTitle>, java.time.temporal.TemporalAccessor {


   public abstract void deleteAll();

   public abstract LiveData<List<JobTitle>> getAll();


   /**
    * Deletes first, then inserts through JobTitleDaoImpl's insertAll. JobTitleDaoImpl overrides
    * this method to run both steps in one transaction.
    */
   public void replaceAll(final List<JobTitle> items) {
      this.deleteAll();
      ((JobTitleDaoImpl)this).insertAll(items);
   }

   @Override
	public int get(java.time.temporal.TemporalField field) {
      // Never returns normally: range or getLong throws first for any field.
      return this.range(field).checkValidIntValue(this.getLong(field), field);
   }

   @Override
	public <R> R query(java.time.temporal.TemporalQuery<R> temporalQuery) {
      // Zone, chronology and precision queries answer null. Any other query runs against this
      // object.
      if (temporalQuery != java.time.temporal.TemporalQueries.zoneId() && temporalQuery != java.time.temporal.TemporalQueries.chronology()
              && temporalQuery != java.time.temporal.TemporalQueries.precision()) {
         return temporalQuery.queryFrom(this);
      } else {
         return null;
      }
   }

   @Override
	public java.time.temporal.ValueRange range(java.time.temporal.TemporalField field) {
      if (field instanceof ChronoField) {
         if (this.isSupported(field)) {
            return field.range();
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Unsupported field: ");
            message.append(field);
            throw new java.time.temporal.UnsupportedTemporalTypeException(message.toString());
         }
      } else {
         return field.rangeRefinedBy(this);
      }
   }

   /** A job title list has no date or time fields. */
   @Override
   public boolean isSupported(java.time.temporal.TemporalField field) {
      return false;
   }

   @Override
   public long getLong(java.time.temporal.TemporalField field) {
      throw new java.time.temporal.UnsupportedTemporalTypeException("Unsupported field: " + field);
   }

   @Override
   public void insert(JobTitle title) {
      this.insertAll(java.util.Collections.singletonList(title));
   }
}
