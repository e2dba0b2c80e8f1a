package unnamed;

// A TLS handshake's presented certificates, which MultiSupplier kind 5 reads as X.509 certificates (a kind that nothing creates in the checkout); plain: it holds the certificate list it is given.
public final class HandshakeInfo {
    public final ListProvider2 certificates;

    public HandshakeInfo(ListProvider2 certificates) {
        this.certificates = certificates;
    }
}
