/*
 * Serves two separate roles, chosen by the constructor, and each field's meaning follows that
 * choice. The five-argument constructor makes an HTTP callback: onResponse and onFailure report
 * through a Handler or the owner, and can broadcast the outcome as an Intent. The boolean
 * constructor makes a weak-reference registry: register maps keys to ResourceWeakReference entries
 * tied to a ReferenceQueue, and onReferenceCleared drops an entry and returns its resource to the
 * owner. Each method casts fields to its own role's types, so calling a method of the other role
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.mc.amazfit1.R;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpEventListener implements ErrorHandler {
    public final boolean async;

    /**
     * In the callback role this is a Handler; in the registry role it is the single-thread
     * ExecutorService.
     */
    public final Object handler;

    /**
     * In the callback role this is a Context; in the registry role it is a HashMap from key to
     * ResourceWeakReference.
     */
    public final Object contextOrMap;

    /**
     * In the callback role this is an AutomationAction; in the registry role it is a
     * ReferenceQueue.
     */
    public final Object referenceQueue;
    public Object owner;

    public HttpEventListener(AudioPlayerStatus owner, boolean async, Handler handler, Context context, AutomationAction automationAction) {
        this.async = async;
        this.handler = handler;
        this.contextOrMap = context;
        this.referenceQueue = automationAction;
        this.owner = owner;
    }

    public HttpEventListener(boolean b) {
        // The executor starts ActionRunnable6 right away. This constructor does not set owner.
        ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(HttpEventListener.class.getName(), 0));
        this.contextOrMap = new HashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
        this.async = b;
        this.handler = executorService;
        ((Executor) this.handler).execute(new ActionRunnable6(this, 0));
    }

    @Override
    public void onFailure(CopyableMarker call, IOException e) {
        Context context = (Context) this.contextOrMap;
        if (this.async) {
            ((Handler) this.handler).post(new TaskRunnable12(context, e, false, 3));
        }

        if (((AutomationAction) this.referenceQueue).isHttpOutputForward()) {
            Intent intent = AppUtils2.createIntent("b4524645-cbeb-443b-baf7-77e2aa17bf02");
            intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", context.getString(R.string.button_action_http_request));
            // Concatenating with "" turns a null exception message into the text "null" instead of
            // failing.
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", "" + e.getMessage());
            AppUtils2.sendIntent(context, intent);
        }

    }

    public synchronized void register(CacheKey4 key, CachedResource resource) {
        ResourceWeakReference reference = new ResourceWeakReference(key, resource, (ReferenceQueue) this.referenceQueue, this.async);
        // The displaced entry loses its resource and is cleared, so it can no longer hand that
        // resource to the owner.
        ResourceWeakReference previous = (ResourceWeakReference) ((HashMap) this.contextOrMap).put(key, reference);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }

    }

    public void onReferenceCleared(ResourceWeakReference reference) {
        ValueHolder5 resource;
        // Map removal and the checks happen under the lock. The owner is notified after the lock
        // is released, so its callback does not run while holding this monitor.
        synchronized (this) {
            ((HashMap) this.contextOrMap).remove(reference.key);
            if (!reference.isCacheable) {
                return;
            }
            resource = reference.resource;
            if (resource == null) {
                return;
            }
        }
        CachedResource cached = new CachedResource(resource, true, false, reference.key, (ResourceReleaseListener) this.owner);
        ((ResourceReleaseListener) this.owner).onResourceReleased(reference.key, cached);
    }

    @Override
    public void onResponse(CopyableMarker call, HttpResponse response) {
        Context context = (Context) this.contextOrMap;
        if (this.async) {
            ((Handler) this.handler).post(new ResponseNotifier(context, response));
        } else {
            ((AudioPlayerStatus) this.owner).notifyFeedback(context);
        }

        if (((AutomationAction) this.referenceQueue).isHttpOutputForward()) {
            String responseBody = "-";

            try {
                // If the body cannot be read, the forwarded text stays "-".
                responseBody = response.body.string();
            } catch (Exception ignored) {
            }

            Intent intent = AppUtils2.createIntent("b4524645-cbeb-443b-baf7-77e2aa17bf02");
            intent.putExtra("9491a632-cdaf-43df-a63b-4fa570a886ec", context.getString(R.string.button_action_http_request));
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", responseBody);
            AppUtils2.sendIntent(context, intent);
        }

    }
}
