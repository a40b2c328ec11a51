package app.achievements;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final EntryAdapter holder = new EntryAdapter(null);
    public static final SimpleDateFormat dateFormat;

    static {
        Locale locale = Locale.US;
        String str = StringDecoder.decodeString("");
        dateFormat = new SimpleDateFormat(str, locale);
    }
}
