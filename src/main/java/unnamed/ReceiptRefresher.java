package unnamed;

// Asks the maker's purchase server again about a pending purchase (PurchaseListener, purchase state 4); that server is not rebuilt, so this stand-in asks nothing and unlocks nothing.
public class ReceiptRefresher {
    public void refresh() {
    }
}
