/*
 * Setters each store their argument on the inherited request state and return this same object, so
 * calls can be chained. The constructor only passes the thread count to the superclass.
 */
package unnamed;

public final class ConfigurableBuilder extends BlockingBleRequest {

    public ConfigurableBuilder(int threads) {
        super(threads);
    }


    @Override
    public final BleOperation setSuccessCallback(ResourceKeyHolder service) {
        successCallback = service;
        return this;
    }


    @Override
    public final BleOperation setFailCallback(ResourceKeyHolder service) {
        failCallback = service;
        return this;
    }


    @Override
    public final BleOperation setInvalidCallback(ResourceKeyHolder service) {
        invalidCallback = service;
        return this;
    }


    @Override
    public final BleOperation setOwner(CommonUtils2 token) {
        attachOwner(token);
        return this;
    }
}
