/*
 * Returns one of two fixed GeoBounds constants for a small set of locales, or null for any other
 * locale. Each locale owns a base constant and an Alt constant. In every pair, both numbers of the
 * Alt constant are larger than the matching numbers of the base one. The two lookups test locales
 * in the same order and differ only in which constant of the pair they return.
 */
package unnamed;

import java.util.Locale;

public abstract class RegionCenters {

    public static final GeoBounds usRegionCenter = new GeoBounds(16.132785, -168.37276);
    public static final GeoBounds usRegionCenterAlt = new GeoBounds(72.344643, -47.598995);
    public static final GeoBounds ukRegionCenter = new GeoBounds(49.495463, -8.392245);
    public static final GeoBounds ukRegionCenterAlt = new GeoBounds(59.409006, 2.652597);
    public static final GeoBounds franceRegionCenter = new GeoBounds(42.278589, -5.631326);
    public static final GeoBounds franceRegionCenterAlt = new GeoBounds(51.419246, 9.419559);
    public static final GeoBounds italyRegionCenter = new GeoBounds(36.072602, 6.344287);
    public static final GeoBounds italyRegionCenterAlt = new GeoBounds(47.2555, 19.209133);
    public static final GeoBounds germanyRegionCenter = new GeoBounds(47.10388, 5.556203);
    public static final GeoBounds germanyRegionCenterAlt = new GeoBounds(55.20432, 15.453816);
    public static final GeoBounds germanRegionCenter = new GeoBounds(45.875834, 6.235783);
    public static final GeoBounds germanRegionCenterAlt = new GeoBounds(55.130976, 16.922589);
    public static final GeoBounds arabRegionCenter = new GeoBounds(22.523123, 51.513718);
    public static final GeoBounds arabRegionCenterAlt = new GeoBounds(26.188523, 56.568692);
    public static final GeoBounds indiaRegionCenter = new GeoBounds(5.44564, 67.487799);
    public static final GeoBounds indiaRegionCenterAlt = new GeoBounds(37.691225, 90.413055);
    public static final GeoBounds spainRegionCenter = new GeoBounds(26.525467, -18.910366);
    public static final GeoBounds spainRegionCenterAlt = new GeoBounds(43.906271, 5.394197);

    /**
     * Locale.equals needs the language, country and variant to match exactly. So de_DE hits
     * GERMANY, bare de hits GERMAN, and de_AT hits neither and yields null. The last three checks
     * compare toString case-insensitively, so "ar_AE" matches, but a locale whose toString carries
     * script or extension suffixes does not. The locale must be non-null: a null passes the equals
     * checks and then throws at toString.
     */
    public static GeoBounds getRegionCenter(Locale locale) {
        if (Locale.US.equals(locale)) {
            return usRegionCenter;
        }
        if (Locale.UK.equals(locale)) {
            return ukRegionCenter;
        }
        if (Locale.FRANCE.equals(locale)) {
            return franceRegionCenter;
        }
        if (Locale.ITALY.equals(locale)) {
            return italyRegionCenter;
        }
        if (Locale.GERMANY.equals(locale)) {
            return germanyRegionCenter;
        }
        if (Locale.GERMAN.equals(locale)) {
            return germanRegionCenter;
        }
        if (locale.toString().equalsIgnoreCase("ar_ae")) {
            return arabRegionCenter;
        }
        if (locale.toString().equalsIgnoreCase("en_in")) {
            return indiaRegionCenter;
        }
        if (locale.toString().equalsIgnoreCase("es_es")) {
            return spainRegionCenter;
        }
        return null;
    }

    /**
     * Same order and matching as getRegionCenter, but returns the Alt constant of each pair.
     */
    public static GeoBounds getRegionCenterAlt(Locale locale) {
        if (Locale.US.equals(locale)) {
            return usRegionCenterAlt;
        }
        if (Locale.UK.equals(locale)) {
            return ukRegionCenterAlt;
        }
        if (Locale.FRANCE.equals(locale)) {
            return franceRegionCenterAlt;
        }
        if (Locale.ITALY.equals(locale)) {
            return italyRegionCenterAlt;
        }
        if (Locale.GERMANY.equals(locale)) {
            return germanyRegionCenterAlt;
        }
        if (Locale.GERMAN.equals(locale)) {
            return germanRegionCenterAlt;
        }
        if (locale.toString().equalsIgnoreCase("ar_ae")) {
            return arabRegionCenterAlt;
        }
        if (locale.toString().equalsIgnoreCase("en_in")) {
            return indiaRegionCenterAlt;
        }
        if (locale.toString().equalsIgnoreCase("es_es")) {
            return spainRegionCenterAlt;
        }
        return null;
    }
}
