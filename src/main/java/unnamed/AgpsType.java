package unnamed;

/**
 * The kinds of assisted-GPS data that an AGPS package carries: the LTO almanac of 7 days and the
 * GPS, Galileo and BeiDou EPO files. The type code that each record carries is band protocol data
 * that is not in the checkout, so every kind holds the unknown code -1 (no packed record matches).
 */
public enum AgpsType {
    AGPS_BRM_LTO_7D,
    AGPS_EPO_GR_3,
    AGPS_EPO_GAL_7,
    AGPS_EPO_BDS_3;

    public final byte code = -1;
}
