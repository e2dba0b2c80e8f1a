/*
 * Builds and starts an embedded Netty server on all interfaces, blocks the calling thread until
 * every bound channel has closed, then shuts the server down. start runs the configuration lambda
 * on a fresh container and turns that container into a startup host. It binds one bootstrap per
 * endpoint. When the host's registry holds an application-level entry, it also starts a lifecycle
 * task with a close task. server is assigned only after shutdown, so it stays null while the
 * server is serving.
 */
package unnamed;

import io.netty.bootstrap.AbstractBootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ServerStarter
{
    public NettyServer server;

    public final void start() throws IOException, InterruptedException
    {
        RouteInstaller routesInstaller = new RouteInstaller( this, 0 );
        SwitchFunction3 configFactory = SwitchFunction3.ROOT;
        ServerConfigLambda configBuilder = new ServerConfigLambda( 1, kotlin.collections.CollectionsKt.emptyList(), routesInstaller, "0.0.0.0" );
        ApplicationContainer builder = new ApplicationContainer();
        configBuilder.invoke( builder );
        Object companion = StartupHost.Companion;
        StartupHost startupHost = new StartupHost( builder.classLoader, builder.applicationHolder, builder.lock, builder.components, builder.providers, builder.interceptors, builder.coroutineContext, builder.name );
        NettyServer nettyServer = new NettyServer( startupHost, configFactory );
        StartupHost startupHost2 = ( StartupHost ) nettyServer.application;
        startupHost2.initialize();
        Iterable endpoints = ( Iterable ) startupHost2.endpoints;
        // zip pairs bootstraps with endpoints by position and stops at the shorter list, so any
        // extra bootstrap or endpoint is left unbound.
        java.util.List zippedPairs = kotlin.collections.CollectionsKt.zip(nettyServer.bootstraps, endpoints);
        // collectionSizeOrDefault returns the exact size for a collection and 10 otherwise; it is
        // only a capacity hint.
        int pairsSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(zippedPairs, 10);
        ArrayList collectionDestination = new ArrayList( pairsSize );
        for ( kotlin.Pair pair : ( java.util.List<kotlin.Pair> ) zippedPairs )
        {
            AbstractBootstrap bootstrap = ( ServerBootstrap ) pair.getFirst();
            ServerAddress endpoint = ( ServerAddress ) ( Endpoint ) pair.getSecond();
            // Every bind is started before any is awaited, so the endpoints bind concurrently.
            ChannelFuture bindingFuture = bootstrap.bind( endpoint.host, endpoint.port );
            collectionDestination.add( bindingFuture );
        }
        ArrayList channelsCollection = new ArrayList( kotlin.collections.CollectionsKt.collectionSizeOrDefault(collectionDestination, 10) );
        final Iterator futureIterator = collectionDestination.iterator();
        while ( futureIterator.hasNext() )
        {
            // sync blocks until the bind completes and rethrows its failure, which aborts start.
            ChannelFuture channelFuture = ( ( ChannelFuture ) futureIterator.next() ).sync();
            channelsCollection.add( channelFuture.channel() );
        }
        nettyServer.channels = ( ArrayList<Channel> ) channelsCollection;
        nettyServer.entries = channelsCollection;
        FutureOwner applicationObject = ( FutureOwner ) startupHost2.registry.get( UiHelper.KIND_18 );
        ReachabilityNode variableObject;
        // With an entry present, the lifecycle task is launched undispatched, so it begins on this
        // thread at once; without one, the shutdown task is an empty node.
        if ( applicationObject != null )
        {
            ServerCloseTask closeTask = new ServerCloseTask( nettyServer, null );
            variableObject = new ReachabilityNode( applicationObject );
            StandaloneCoroutine.launch( DispatcherHolder3.INSTANCE,
                    applicationObject.get( CoroutineDispatcher.KEY ),
                    StartMode.UNDISPATCHED,
                    new ServerLifecycleTask( variableObject, closeTask, null ) );
        }
        else
        {
            variableObject = DbExecutor.emptyNode();
        }
        nettyServer.shutdownTask = variableObject;
        ArrayList<Channel> channelsForNotify = nettyServer.channels;
        if ( channelsForNotify != null )
        {
            Iterator futureIteratorCopy = channelsForNotify.iterator();
            ArrayList managedCollection = new ArrayList( kotlin.collections.CollectionsKt.collectionSizeOrDefault(channelsForNotify, 10) );
            while ( futureIteratorCopy.hasNext() )
            {
                // closeFuture completes only when its channel closes, so syncing each one below
                // blocks until every channel has closed.
                managedCollection.add( ( ( Channel ) futureIteratorCopy.next() ).closeFuture() );
            }
            Iterator<ChannelFuture> finalCollection = ( ( ArrayList<ChannelFuture> ) managedCollection ).iterator();
            while ( finalCollection.hasNext() )
            {
                finalCollection.next().sync();
            }
        }
        // Runs only after all channels have closed.
        nettyServer.shutdown( 1L, 5L );
        server = nettyServer;
    }
}
