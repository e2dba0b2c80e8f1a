/*
 * Adapts Android's callback-based MeasurementManager to suspend-style calls for attribution
 * reporting: deleting registrations, registering app and web sources and triggers, and reading the
 * API status. ManagerImpl is the only implementation shown. Each of its methods wraps the caller's
 * continuation in a cancellable EventCallback and converts the caller's request objects into
 * platform request objects. It then passes the callback to the manager as an OutcomeReceiver,
 * together with a LockHolder. Each method returns either the suspension marker, in which case the
 * manager's callback resumes the continuation later, or a finished result.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Every method follows the Kotlin suspend convention. The last argument is the caller's
 * continuation. The return value is either the result or CoroutineSingletons.COROUTINE_SUSPENDED, and
 * with the marker the result arrives later through the continuation.
 */
public abstract class MeasurementBackend
{

	public static final Companion Companion = new Companion(null);

	public abstract Object registerDeletion(DeletionSpec deletionSpec, Continuation2 continuation);

	public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation2 continuation);

	public abstract Object registerTrigger(Uri uri, Continuation2 continuation);

	public abstract Object registerWebSource(WebSourceRequest sourceRequest, Continuation2 continuation);

	public abstract Object registerWebTrigger(WebTriggerRequest triggerRequest, Continuation2 continuation);

	public abstract Object getApiStatus(Continuation2 continuation);

	public static final class Companion 
	{
		public  Companion(DefaultConstructorMarker constructorMarker) 
		{
		}
	}

	public static final class ManagerImpl extends MeasurementBackend 
	{
		/**
		 * Can be null when built from a Context on a system without the service, because
		 * getSystemService then returns null.
		 */
		public final MeasurementManager manager;

		public ManagerImpl(MeasurementManager measurementManager) 
		{
			this.manager = measurementManager;
		}

		public ManagerImpl(Context context) 
		{
			this((MeasurementManager) context.getSystemService(MeasurementManager.class));
		}

		@Override
		public Object registerDeletion(DeletionSpec deletionSpec, Continuation2 continuation)
		{
			// Wraps the intercepted continuation so the outcome resumes the caller through its
			// dispatcher.
			EventCallback callback = new EventCallback(ContinuationUtil.intercepted(continuation), 1);
			callback.initCancellability();
			// The start and end are applied through Logger5 helpers that return the builder, so
			// the chain goes on to set the domain and origin URI lists.
			DeletionRequest request = Logger5.setEnd(Logger5.setStart(new DeletionRequest.Builder()
					.setDeletionMode(deletionSpec.deletionMode)
					.setMatchBehavior(deletionSpec.matchBehavior), deletionSpec.start), deletionSpec.end)
					.setDomainUris(deletionSpec.domainUris)
					.setOriginUris(deletionSpec.originUris)
					.build();
			request.getClass();
			// LockHolder(1) fills the platform's executor argument, which decides where the
			// OutcomeReceiver callback runs; the callback resumes the continuation with success or
			// with the error.
			this.manager.deleteRegistrations(request, new LockHolder(1), OutcomeReceiverKt.asOutcomeReceiver(callback));
			// The result is COROUTINE_SUSPENDED while the manager has not yet answered; if it has
			// already answered, Unit is returned directly.
			Object q = callback.getResult();
			if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return q;
			}
			return Unit.INSTANCE;
		}

		@Override
		public Object registerSource(Uri uri, InputEvent inputEvent, Continuation2 continuation)
		{
			EventCallback callback = new EventCallback(ContinuationUtil.intercepted(continuation), 1);
			callback.initCancellability();
			this.manager.registerSource(uri, inputEvent, new LockHolder(1), OutcomeReceiverKt.asOutcomeReceiver(callback));
			Object q = callback.getResult();
			if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return q;
			}
			return Unit.INSTANCE;
		}

		@Override
		public Object registerTrigger(Uri uri, Continuation2 continuation)
		{
			EventCallback callback = new EventCallback(ContinuationUtil.intercepted(continuation), 1);
			callback.initCancellability();
			this.manager.registerTrigger(uri, new LockHolder(1), OutcomeReceiverKt.asOutcomeReceiver(callback));
			Object q = callback.getResult();
			if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return q;
			}
			return Unit.INSTANCE;
		}

		@Override
		public Object registerWebSource(WebSourceRequest sourceRequest, Continuation2 continuation)
		{
			EventCallback callback = new EventCallback(ContinuationUtil.intercepted(continuation), 1);
			callback.initCancellability();
			MeasurementManager measurementManager = this.manager;
			List sources = sourceRequest.sourceParams;
			ArrayList<WebSourceParams> arrayList = new ArrayList();
			// Each WebSourceParams2 becomes a platform WebSourceParams with the same registration
			// URI and debug-key flag, in list order.
			for (WebSourceParams2 s : (List<WebSourceParams2>) sources) {
				Uri uri = s.registrationUri;
				WebSourceParams build = new WebSourceParams.Builder(uri)
						.setDebugKeyAllowed(s.debugKeyAllowed).build();
				build.getClass();
				arrayList.add(build);
			}
			// topOriginUri becomes the request's top origin; the web and app destinations, the
			// input event and the verified destination are copied as given.
			Uri destination = sourceRequest.topOriginUri;
			WebSourceRegistrationRequest build2 = new WebSourceRegistrationRequest.Builder(arrayList, destination)
					.setWebDestination(sourceRequest.webDestination)
					.setAppDestination(sourceRequest.appDestination)
					.setInputEvent(sourceRequest.inputEvent)
					.setVerifiedDestination(sourceRequest.verifiedDestination)
					.build();
			build2.getClass();
			measurementManager.registerWebSource(build2, new LockHolder(1), OutcomeReceiverKt.asOutcomeReceiver(callback));
			Object q = callback.getResult();
			if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return q;
			}
			return Unit.INSTANCE;
		}

		@Override
		public Object registerWebTrigger(WebTriggerRequest triggerRequest, Continuation2 continuation)
		{
			EventCallback callback = new EventCallback(ContinuationUtil.intercepted(continuation), 1);
			callback.initCancellability();
			MeasurementManager measurementManager = this.manager;
			List triggers = triggerRequest.triggers;
			ArrayList<WebTriggerParams> arrayList = new ArrayList();
			// Each trigger is mapped the same way as the web sources, keeping its registration
			// URI, its debug-key flag and its order.
			for (WebTriggerParams2 u : (List<WebTriggerParams2>) triggers) {
				Uri uri = u.registrationUri;
				WebTriggerParams build = new WebTriggerParams.Builder(uri)
						.setDebugKeyAllowed(u.debugKeyAllowed)
						.build();
				build.getClass();
				arrayList.add(build);
			}
			Uri destination = triggerRequest.destination;
			// Apart from the trigger list, the destination is the only value this request carries.
			WebTriggerRegistrationRequest build2 = new WebTriggerRegistrationRequest.Builder(arrayList, destination).build();
			build2.getClass();
			measurementManager.registerWebTrigger(build2, new LockHolder(1), OutcomeReceiverKt.asOutcomeReceiver(callback));
			Object q = callback.getResult();
			if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return q;
			}
			return Unit.INSTANCE;
		}

		@Override
		public Object getApiStatus(Continuation2 continuation)
		{
			EventCallback callback = new EventCallback(ContinuationUtil.intercepted(continuation), 1);
			callback.initCancellability();
			// Unlike the other methods, this one returns the manager's reported status itself
			// rather than Unit.
			this.manager.getMeasurementApiStatus(new LockHolder(1), OutcomeReceiverKt.asOutcomeReceiver(callback));
			Object q = callback.getResult();
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// q is either the suspension marker or a status value that was already delivered.
			return q;
		}
	}
}
