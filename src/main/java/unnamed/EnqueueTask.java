/*
 * Run first rejects a cyclic chain, then enqueue walks the chain recursively: the chains in g that
 * h has not yet marked go first, then the chain is marked, and its requests in d are rebuilt by
 * toRequest and passed to the manager in a. Whatever enqueue returns, or whatever it throws, is
 * stored in operation, so run itself never throws. That includes a cycle, a missing worker class
 * or a bad cast.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Enqueues a WorkContinuationImpl chain: a chain with cycles is refused, its prerequisite chains
 * go first, and each request is rebuilt from its TaskItem spec and handed to the served
 * WorkManager, under the chain's unique name and policy when it has one. The outcome lands in
 * operation.
 */
public final class EnqueueTask implements Runnable {
    public final WorkContinuationImpl continuation;
    public final PendingOperation operation = new PendingOperation();

    public EnqueueTask(WorkContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        try {
            if (WorkContinuationImpl.b(continuation, new HashSet())) {
                throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
            }
            operation.operation = enqueue(continuation);
        } catch (Throwable e) {
            operation.failure = e;
        }
    }

    private static Operation enqueue(WorkContinuationImpl work) throws ClassNotFoundException {
        if (work.g != null) {
            for (WorkContinuationImpl parent : (List<WorkContinuationImpl>) work.g) {
                // Because h is checked here, a chain that two others lead to goes to the manager
                // only once.
                if (!parent.h) {
                    enqueue(parent);
                }
            }
        }
        // The mark is set before the requests are built, so a chain stays marked even if
        // rebuilding them fails later.
        work.h = true;
        WorkManagerImpl manager = work.a;
        List<WorkRequest> requests = new ArrayList<>();
        for (Object request : work.d) {
            requests.add(toRequest((WorkRequestBase) request));
        }
        // With no unique name in b the requests go in as plain work; otherwise they go in as
        // unique work under b with the policy in c.
        if (work.b == null) {
            return manager.enqueue(requests);
        }
        // A uniquely named chain holds one-time work only.
        List<OneTimeWorkRequest> oneTimeRequests = new ArrayList<>();
        for (WorkRequest request : requests) {
            oneTimeRequests.add((OneTimeWorkRequest) request);
        }
        return manager.enqueueUniqueWork(work.b, work.c, oneTimeRequests);
    }

    private static WorkRequest toRequest(WorkRequestBase request) throws ClassNotFoundException {
        TaskItem spec = request.workSpec;
        // A worker name that does not load, or does not name a ListenableWorker, throws here, and
        // run records that as the failure.
        Class<? extends ListenableWorker> workerClass = Class.forName(spec.workerName).asSubclass(ListenableWorker.class);
        WorkRequest.Builder builder;
        // A positive interval gives periodic work with its flex, both in milliseconds; zero or
        // less gives one-time work, which is the only kind that can be expedited.
        if (spec.intervalDuration > 0) {
            builder = new PeriodicWorkRequest.Builder(workerClass, spec.intervalDuration, TimeUnit.MILLISECONDS,
                    spec.flexDuration, TimeUnit.MILLISECONDS);
        } else {
            builder = new OneTimeWorkRequest.Builder(workerClass);
            if (spec.expedited) {
                builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
            }
        }
        // Keeping the original id lets the rebuilt request be tracked as the one the spec came
        // from.
        builder.setId(request.id);
        builder.setConstraints(spec.constraints);
        builder.setInitialDelay(spec.initialDelay, TimeUnit.MILLISECONDS);
        for (Object tag : request.tags) {
            builder.addTag((String) tag);
        }
        return (WorkRequest) builder.build();
    }
}
