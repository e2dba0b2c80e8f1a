package unnamed;

public final class ClearFieldTask2 implements Runnable {
  public final BandDataHandler owner;
  
  public ClearFieldTask2(BandDataHandler owner) {
    this.owner = owner;
  }
  
  @Override
  public final void run() {
    owner.retryTask = null;
  }
}
