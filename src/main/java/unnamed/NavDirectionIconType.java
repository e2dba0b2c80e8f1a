package unnamed;

import com.mc.amazfit1.R;

/**
 * Direction type of a navigation step: its id (the key of the user's overrides), the icon value
 * sent to the band, its title and the symbols of the three symbol modes. NavData and the icon
 * screen parcel it by ordinal. The code names only BLANK (no direction, sent without a custom
 * icon); the table of the other directions is not in the tree.
 */
public enum NavDirectionIconType {
    BLANK(0, 0, R.string.setting_import_backup_auto_none, R.string.setting_import_backup_auto_none, "", "", "");

    private final int id;
    private final int value;
    private final int titleRes;
    private final int englishTitleRes;
    private final String symbolDefault;
    private final String symbolAlternate;
    private final String symbolSecondary;

    NavDirectionIconType(int id, int value, int titleRes, int englishTitleRes, String symbolDefault, String symbolAlternate, String symbolSecondary) {
        this.id = id;
        this.value = value;
        this.titleRes = titleRes;
        this.englishTitleRes = englishTitleRes;
        this.symbolDefault = symbolDefault;
        this.symbolAlternate = symbolAlternate;
        this.symbolSecondary = symbolSecondary;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getEnglishTitleRes() {
        return englishTitleRes;
    }

    public String getSymbolDefault() {
        return symbolDefault;
    }

    public String getSymbolAlternate() {
        return symbolAlternate;
    }

    public String getSymbolSecondary() {
        return symbolSecondary;
    }
}
