package common.enums;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class IsoDateFormats {

   public static final IsoDateFormats INSTANCE;
   public static final DateTimeFormatter isoLocalDateFormatter;


   static {
      INSTANCE = null;
      DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
      isoLocalDateFormatter = formatter;
   }


   /**
    * A null date stays null. Otherwise the output is ISO-8601 year-month-day with no offset.
    */
   public static final String format(LocalDate date) {
      String formatted;
      if(date != null) {
         formatted = date.format(isoLocalDateFormatter);
      } else {
         formatted = null;
      }

      return formatted;
   }

   /**
    * A null text gives null. Malformed text throws DateTimeParseException rather than returning
    * null.
    */
   public static final LocalDate parse(String text) {
      return text != null ? isoLocalDateFormatter.parse(text, LocalDate::from) : null;
   }

   /** The stored text of a date; the DAOs call it by this name. */
   public static final String toText(LocalDate date) {
      return format(date);
   }

   /** The date a stored text stands for; the DAOs call it by this name. */
   public static final LocalDate toDate(String text) {
      return parse(text);
   }
}
