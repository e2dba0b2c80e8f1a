/*
 * Builds a camera session from a context, a preview target and optional settings, and lets callers
 * drop pending camera work. The short constructors forward to the mask constructor. That
 * constructor fills omitted trailing arguments with defaults and calls the main constructor. The
 * main constructor rejects null for every argument except the session hook, passes the event sink
 * and loader host into a CameraSession, and builds a lazy value from the context.
 * cancelPendingRequests works on the same loader host the session received, so both use one task
 * list.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.Future;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public final class ImageRequestManager {
    /**
     * Holds a single property reference, for orientationSensor, filled once in the static block.
     */
    public static final KPropertyRef[] properties;

    /**
     * Built from a function that captures this instance and the context.
     */
    public final LazyValue2 lazyDelegate;

    public final CameraSession processor;

    /**
     * The same LoaderHost handed to the CameraSession; cancelPendingRequests cancels and clears
     * its tasks.
     */
    public final LoaderHost requestQueue;

    /**
     * Must be a DefaultEventSink at run time, because the constructor and cancelPendingRequests
     * both cast it and call record().
     */
    public final EventSink dispatcher;

    public final ErrorCallbackHolder pipeline;

    static {
        ClassRef classRef;
        classRef = ImplLoader.instance;
        KClass tKClass = classRef.classOf(ImageRequestManager.class);

        properties = (KPropertyRef[]) new KPropertyRef[]{classRef.property(new vi5(tKClass, "orientationSensor", "getOrientationSensor()Lio/fotoapparat/hardware/orientation/OrientationSensor;"))};
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Shared by every instance built without its own loader host. Those instances therefore share
     * one task list, and cancelPendingRequests on any of them cancels tasks queued by all of them.
     */
    public static final LoaderHost defaultScope = new LoaderHost(null, 1, null);

    // Each set bit in mask selects the default value for the corresponding argument
    public ImageRequestManager(Context context, PreviewConfigurable preview, SessionHook hook, Function1 selector, ImageScaleMode scaleMode, CameraConfiguration config, Function1 fallbackSelector, LoaderHost loaderHost, EventSink eventSink, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so context and preview always pass through. For example,
        // the two-argument constructor passes 508 (4+8+16+32+64+128+256). Every argument from the
        // hook onward then takes its default: a null hook, a selector list of back, front and
        // external lens positions, CenterCrop, CameraConfiguration defaults, CONSUMER_UNIT_THREE,
        // defaultScope and a new DefaultEventSink.
        this(context, preview, (mask & 4) != 0 ? null : hook, (mask & 8) != 0 ? new SettingList(new Function1[]{new ComposedOrFindFunction(BackLensPosition.instance, 1), new ComposedOrFindFunction(FrontLensPosition.FRONT, 1), new ComposedOrFindFunction(ExternalLensPosition.EXTERNAL, 1)}, 29) : selector, (mask & 16) != 0 ? ImageScaleMode.CenterCrop : scaleMode, (mask & 32) != 0 ? CameraConfiguration.Companion.defaults() : config, (mask & 64) != 0 ? SwitchFunction3.CONSUMER_UNIT_THREE : fallbackSelector, (mask & 128) != 0 ? defaultScope : loaderHost, (mask & 256) != 0 ? new DefaultEventSink() : eventSink);
    }


    /**
     * Mask 496 (16+32+64+128+256) keeps hook and selector and defaults the last five arguments.
     */
    public ImageRequestManager(Context context, PreviewConfigurable preview, SessionHook hook, Function1 selector) {
        this(context, preview, hook, selector, null, null, null, null, null, 496, null);
    }

    /**
     * Mask 504 also defaults the selector, so only the hook is kept.
     */
    public ImageRequestManager(Context context, PreviewConfigurable preview, SessionHook hook) {
        this(context, preview, hook, null, null, null, null, null, null, 504, null);
    }

    /**
     * Mask 480 keeps the scale mode and defaults configuration onward.
     */
    public ImageRequestManager(Context context, PreviewConfigurable preview, SessionHook hook, Function1 selector, ImageScaleMode scaleMode) {
        this(context, preview, hook, selector, scaleMode, null, null, null, null, 480, null);
    }

    /**
     * Mask 448 defaults the fallback selector, loader host and event sink.
     */
    public ImageRequestManager(Context context, PreviewConfigurable preview, SessionHook hook, Function1 selector, ImageScaleMode scaleMode, CameraConfiguration config) {
        this(context, preview, hook, selector, scaleMode, config, null, null, null, 448, null);
    }

    /**
     * Mask 384 defaults only the loader host and event sink.
     */
    public ImageRequestManager(Context context, PreviewConfigurable preview, SessionHook hook, Function1 selector, ImageScaleMode scaleMode, CameraConfiguration config, Function1 fallbackSelector) {
        this(context, preview, hook, selector, scaleMode, config, fallbackSelector, null, null, 384, null);
    }

    /**
     * Mask 256 defaults only the event sink.
     */
    public ImageRequestManager(Context context, PreviewConfigurable preview, SessionHook hook, Function1 selector, ImageScaleMode scaleMode, CameraConfiguration config, Function1 fallbackSelector, LoaderHost loaderHost) {
        this(context, preview, hook, selector, scaleMode, config, fallbackSelector, loaderHost, null, 256, null);
    }

    /**
     * Mask 508 defaults everything after preview, including a null hook.
     */
    public ImageRequestManager(Context context, PreviewConfigurable preview) {
        this(context, preview, null, null, null, null, null, null, null, 508, null);
    }



    /**
     * Each getClass() call throws NullPointerException on a null argument, so all arguments except
     * the hook are required. The hook reaches CameraSession as given, possibly null.
     */
    public ImageRequestManager(Context context, PreviewConfigurable scaleType, SessionHook executorCoroutineDispatcher, Function1 selector, ImageScaleMode scaleType1, CameraConfiguration config, Function1 scaleType2, LoaderHost cameraToggler, EventSink simpleResizeImageManager) {
        context.getClass();
        scaleType.getClass();
        selector.getClass();
        scaleType1.getClass();
        config.getClass();
        scaleType2.getClass();
        cameraToggler.getClass();
        simpleResizeImageManager.getClass();
        this.requestQueue = cameraToggler;
        this.dispatcher = simpleResizeImageManager;
        this.pipeline = new ErrorCallbackHolder(0, scaleType2);
        // The camera count takes its default: every camera the device has.
        this.processor = new CameraSession(simpleResizeImageManager, new WindowDisplayHolder(context), scaleType1, scaleType, executorCoroutineDispatcher, cameraToggler, Camera.getNumberOfCameras(), config, selector);
        this.lazyDelegate = LazyFactory.create(new DispatchFunction2(7, this, context));
        ((DefaultEventSink) simpleResizeImageManager).record();
    }

    /**
     * Records on the event sink and cancels every queued future that is neither cancelled nor
     * done. It then empties the task list and enqueues a LoaderHolder wrapping
     * CameraToggleTask(this, 1).
     */
    public final void cancelPendingRequests() {
        DefaultEventSink eventSink = (DefaultEventSink) dispatcher;
        eventSink.record();


            LoaderHost requestQueueCopy;

            requestQueueCopy = requestQueue;
            LinkedList tasks = requestQueueCopy.tasks;
            ArrayList<Future> arrayListOfFutures = new ArrayList<>();
        for (Object element : tasks) {
            Future it = (Future) element;

            // Finished or cancelled futures are skipped; cancel(true) may interrupt a thread that
            // is running the task.
            if (!it.isCancelled() && !it.isDone()) {
                arrayListOfFutures.add(it);
            }
        }


            for (Future futures : arrayListOfFutures) {
                futures.cancel(true);
            }

            // Clearing also drops the finished futures, so the list afterwards holds only what is
            // enqueued from here on.
            tasks.clear();


        // Enqueued only after the clear, so this new task is neither cancelled nor removed.
        requestQueue.enqueue(new LoaderHost.LoaderHolder(false, new CameraToggleTask(this, 1), 1, null));
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
