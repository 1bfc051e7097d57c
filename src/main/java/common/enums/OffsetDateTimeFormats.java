package common.enums;

import java.time.format.DateTimeFormatter;

/**
 * Holds the ISO offset date-time formatter. The offset is required, so text without one fails to
 * parse.
 */
public final class OffsetDateTimeFormats {

   public static final DateTimeFormatter isoOffsetDateTimeFormatter;
   public static final OffsetDateTimeFormats INSTANCE;

   /** The same formatter, under the name the push message DAO uses. */
   public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;


   static {
      INSTANCE = null;
      DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
      isoOffsetDateTimeFormatter = formatter;
   }


}
