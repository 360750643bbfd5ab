/*
 * Builds a name from a prefix followed by the current time as 17 digits, from year down to
 * milliseconds, in the default time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class TimestampNamer {
    public static final SimpleDateFormat TIMESTAMP_FORMAT;

    public static String buildTimestampedName(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = FileNameBuilder.newBuilder(prefix);
        // Two calls with the same prefix within the same millisecond return the same name.
        builder.append(TIMESTAMP_FORMAT.format(Long.valueOf(currentTimeMillis)));
        return builder.toString();
    }

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        TIMESTAMP_FORMAT = simpleDateFormat;
    }
}
