package unnamed;

public final class EncodedMessageInfo {
  public final ObjectKey2 info;
  public final String infoString;
  public final Object[] objects;
  public final int flags;

  public EncodedMessageInfo(ApiCallBase info, String infoString, Object[] objects) {
    this.info = info;
    this.infoString = infoString;
    this.objects = objects;

    // The flags are packed into 13-bit chunks; a char at or above 0xD800 means more chunks follow.
    int flags = infoString.charAt(0);
    if (flags < 0xD800) {
      this.flags = flags;
      return;
    }

    int result = flags & 0x1fff;
    int position = 13;
    int nextChar;
    for (int index = 1; (nextChar = infoString.charAt(index)) >= 0xD800; index++) {
      result |= (nextChar & 0x1fff) << position;
      position += 13;
    }

    this.flags = (result | (nextChar << position));
  }
}
