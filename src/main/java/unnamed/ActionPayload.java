package unnamed;

/**
 * The JSON body of a request that DeviceDataSyncHandler.postRequest sends to the band's companion
 * service: the action's name and its parameters, written by Gson under these field names.
 */
public final class ActionPayload {
    public String action;
    public Object params;
}
