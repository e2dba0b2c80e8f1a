package unnamed;

/**
 * The message definitions of the band's activity-file format by message number, and the field
 * definitions within them. A message is made from its definition (the data classes pass the
 * definition to AttributeCollection's copy constructor); a field that a message lacks is made
 * from the definition's field of the same number.
 */
public final class AttributeFactory {
    private AttributeFactory() {
    }

    /**
     * The definition of message number num; an unknown number gives an empty "unknown" message
     * with that number.
     */
    public static AttributeCollection create(int num) {
        switch (num) {
            case 0:
                return FileIdMessage.FILE_ID;
            case 1:
                return CapabilitiesType.CAPABILITIES;
            case 9:
                return PowerZoneDescriptor.POWER_ZONE;
            case 10:
                return MetZoneDefinition.METZONE;
            case 18:
                return SessionMessage.SESSION;
            case 19:
                return LapMessage.LAP;
            case 20:
                return RecordMessage.RECORD;
            case 21:
                return EventMessage.EVENT;
            case 23:
                return DeviceInfoMessage.DEVICE_INFO;
            case 34:
                return ActivityMessage.ACTIVITY;
            case 35:
                return SoftwareProfile.softwareType;
            case 53:
                return SpeedZoneProfile.DEFINITION;
            case 78:
                return HrvUnits.HRV;
            case 131:
                return CadenceZoneMessage.cadenceZone;
            case 177:
                return NmeaSentenceMesg.nmeaType;
            case 184:
                return VideoDataType.VIDEO;
            case 269:
                return Spo2DataType.SPO2_DATA;
            case 297:
                return RespirationRateDefinition.RESPIRATION_RATE_TYPE;
            case 307:
                return RespirationDataProfile.respirationType;
            case 315:
                return HsaEventDescriptor.DESCRIPTOR;
            case 319:
                return TankUpdateDefinition.DEFINITION;
            case 388:
                return ChronoShotDataDescriptor.DESCRIPTOR;
            case 409:
                return WristTemperatureType.WRIST_TEMPERATURE;
            default:
                return new AttributeCollection("unknown", num);
        }
    }

    /**
     * A new field number colour of message num, copied from the message's definition; a field the
     * definition lacks is an "unknown" field of that number with base type 0, scale 1 and offset
     * 0.
     */
    public static RouteData create(int num, int colour) {
        RouteData definition = create(num).findAttribute(colour);
        if (definition == null) {
            return new RouteData("unknown", colour, 0, 1.0d, 0.0d, "", false, 0);
        }
        return new RouteData(definition);
    }
}
