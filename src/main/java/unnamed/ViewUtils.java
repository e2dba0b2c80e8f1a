package unnamed;

import android.view.View;

/**
 * Small text and view helpers of the navigation screens.
 */
public final class ViewUtils {
    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A field id from a comma-separated setting; blank or non-numeric text gives 0.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Cuts every leading and trailing occurrence of the separator, with the blanks around it. For
     * example "- 10 min -" with "-" gives "10 min".
     */
    public static String trimCharacter(String text, String separator) {
        if (text == null || separator == null || separator.isEmpty()) {
            return text;
        }
        String result = text.trim();
        while (result.startsWith(separator)) {
            result = result.substring(separator.length()).trim();
        }
        while (result.endsWith(separator)) {
            result = result.substring(0, result.length() - separator.length()).trim();
        }
        return result;
    }

    /**
     * A missing view is skipped.
     */
    public void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
