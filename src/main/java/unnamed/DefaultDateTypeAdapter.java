/*
 * Converts dates between JSON strings and Date, java.sql.Date or Timestamp values, using the class
 * given at construction. Each constructor puts a US-locale format first in formats and adds a
 * default-locale format when the default locale differs. a tries the formats in list order, falls
 * back to ho.b, then converts the result to the target class. b always writes with the first
 * format. Both methods lock on formats because DateFormat instances are not safe for concurrent
 * use.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends pf0 {
   public final Class<? extends Date> dateClass;
   public final ArrayList<DateFormat> formats = new ArrayList<>();

   public DefaultDateTypeAdapter(int dateStyle, int timeStyle, Class<? extends Date> dateClass) {
      checkDateType(dateClass);
      this.dateClass = dateClass;
      Locale defaultLocale = Locale.US;
      this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, defaultLocale));
      if (!Locale.getDefault().equals(defaultLocale)) {
         this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
      }

      // Only the style constructor adds this third format; the pattern constructor never does.
      if (wq.a >= 9) {
         this.formats.add(x0.S(dateStyle, timeStyle));
      }
   }

   public DefaultDateTypeAdapter(Class<? extends Date> dateClass, String pattern) {
      checkDateType(dateClass);
      this.dateClass = dateClass;
      Locale defaultLocale = Locale.US;
      this.formats.add(new SimpleDateFormat(pattern, defaultLocale));
      if (!Locale.getDefault().equals(defaultLocale)) {
         this.formats.add(new SimpleDateFormat(pattern));
      }

   }

   public static void checkDateType(Class<?> dateType) {
      // The check compares exact classes, so subclasses of the three listed types are also
      // rejected.
      if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
         throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or " + java.sql.Date.class + " but was " + dateType);
      }
   }

   @Override
   public final Object a(JsonReader in) {
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
      }

      String s = in.nextString();
      Date date;
      synchronized (this.formats) {
         parsing: {
            // The first format that parses wins. For example, a string in the default-locale form
            // that fails the US format is taken by the second format, and any later formats are
            // skipped.
            for (DateFormat format : this.formats) {
               try {
                  date = format.parse(s);
               } catch (ParseException ignored) {
                  continue;
               }
               break parsing;
            }

            try {
               // Lets the handler below compile even if ho.b declares no checked exception.
               if (false) {
                  throw (ParseException) null;
               }
               // This runs only when no format parses the string. Parsing starts at index 0, and a
               // failure here surfaces as a JsonSyntaxException carrying the input.
               date = ho.b(s, new ParsePosition(0));
            } catch (ParseException e) {
               throw new JsonSyntaxException(s, e);
            }
         }
      }

      Class<? extends Date> dateClass = this.dateClass;
      // For Date.class the parsed Date is returned as is; otherwise it is copied into the
      // requested type through its millisecond time.
      if (dateClass != Date.class) {
         if (dateClass == Timestamp.class) {
            return new Timestamp(date.getTime());
         }

         if (dateClass != java.sql.Date.class) {
            throw new AssertionError();
         }

         return new java.sql.Date(date.getTime());
      } else {
         return date;
      }
   }

   @Override
   public final void b(JsonWriter out, Object o) {
      Date value = (Date) o;
      if (value == null) {
         out.nullValue();
      } else {
         synchronized (this.formats) {
            // Output always uses the first, US-locale, format, whatever the device locale is.
            String dateFormatAsString = this.formats.get(0).format(value);
            out.value(dateFormatAsString);
         }
      }

   }

   @Override
   public final String toString() {
      DateFormat defaultFormat = this.formats.get(0);
      return defaultFormat instanceof SimpleDateFormat ? "DefaultDateTypeAdapter(" + ((SimpleDateFormat)defaultFormat).toPattern() + ")" : "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
   }
}
