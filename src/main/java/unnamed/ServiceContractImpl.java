package unnamed;

/**
 * A database connection as a transaction block receives it (SuspendInvokeLambda), giving the database it runs
 * on. Plain: no pooled connection that implements it is in the checkout.
 */
public abstract class ServiceContractImpl implements ServiceContract {
    public abstract SqlDatabase getDatabase();
}
