// Stand-in for stfalcon chatkit (not served by any registry here): formats the date headers of a message list.
package com.stfalcon.chatkit.utils;

import java.text.DateFormat;
import java.util.Date;

public final class DateFormatter {
    public interface Formatter {
        String format(Date date);
    }

    private DateFormatter() {
    }

    public static String format(Date date) {
        return date == null ? "" : DateFormat.getDateInstance().format(date);
    }
}
