package unnamed;

public abstract class DateUnitConstants {
    public static final IsoDateUnit WEEK_BASED_YEARS = IsoDateUnit.WEEK_BASED_YEARS;
}
