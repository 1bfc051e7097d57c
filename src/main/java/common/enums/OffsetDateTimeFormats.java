package common.enums;

import java.time.format.DateTimeFormatter;

/**
 * Holds the ISO offset date-time formatter. The offset is required, so text without one fails to
 * parse.
 */
public final class OffsetDateTimeFormats {

   public static final DateTimeFormatter isoOffsetDateTimeFormatter;
   public static final OffsetDateTimeFormats INSTANCE;


   static {
      INSTANCE = null;
      DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
      isoOffsetDateTimeFormatter = formatter;
   }


}
