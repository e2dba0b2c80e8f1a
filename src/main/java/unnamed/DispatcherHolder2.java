/*
 * Holds a dispatcher list that starts as the shared empty list and can be replaced through its
 * public field.
 */
package unnamed;

public abstract class DispatcherHolder2 extends DispatcherHolderBase {
  public ReadOnlyList dispatcher;

  public DispatcherHolder2() {
    EmptyList empty = EmptyList.INSTANCE;
    this.dispatcher = empty;
  }

  @Override
  public final ReadOnlyList getDispatcher() {
    return this.dispatcher;
  }

}
