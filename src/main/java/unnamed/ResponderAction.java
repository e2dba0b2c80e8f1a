/*
 * Callback run against a request body, where caseId picks one of two actions: case 0 wires the
 * owner's configured handlers into the body's receive and send pipelines, and any other case logs
 * the address of each endpoint of the owner's application. Both return Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResponderAction extends Lambda implements Function1 {

    public final int caseId;
    public final ServerHost owner;

    public ResponderAction(ServerHost serverHost, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = serverHost;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            case 0:
                RequestBody requestBody = (RequestBody) object;

                requestBody.getClass();
                SchemaKeyArgs schema;
                SourceResolver2 resolver;

                KeyProvider2 queryParams = requestBody.receivePipeline;
                AspectConfig routes = owner.config;

                // The owner's pendingCalls join the receive pipeline and its listeners join the
                // send pipeline before the extra interceptors are attached.
                queryParams.merge(routes.pendingCalls);
                ResponseInfo headers = requestBody.sendPipeline;
                headers.merge(routes.listeners);

                schema = new SchemaKeyArgs(3, null);

                queryParams.intercept(KeyProvider2.PHASE, schema);
                resolver = new SourceResolver2(3, null);

                headers.intercept(ResponseInfo.RENDER, resolver);

                break;
            default:
                ((RequestBody) object).getClass();

                StartupHost host = (StartupHost) owner.application;
                for (Endpoint endpoint : (List<Endpoint>) host.endpoints) {
                    org.slf4j.Logger logger = host.logger;
                    String lowerCase = ((ServerAddress) endpoint).settings.scheme.toLowerCase();
                    lowerCase.getClass();
                    ServerAddress serverAddress = (ServerAddress) endpoint;
                    logger.info("Responding at " + lowerCase + "://" + serverAddress.host + ":" + serverAddress.port);
                }

                break;
        }

        return Unit.INSTANCE;
    }
}
