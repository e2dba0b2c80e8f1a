package unnamed;

public final class Holder {
  
  public static final Sentinel HELPER = new Sentinel(null);
  
  public static final class Sentinel {
    public Sentinel(a81 marker) {}
  }
}
