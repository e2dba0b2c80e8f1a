package unnamed;

import android.content.Context;

import com.mc.miband1.model.IncomingCall;

/**
 * Sends one task of NotificationSender to the companion service, unless a later dispatch or a
 * cancel has replaced it: the task's rule goes out as a notification request under its package
 * (an incoming call ends the call instead, as the queue flush does), then the sender's repeat
 * handling runs.
 */
public final class SendTask implements Runnable {
    public final NotificationSender sender;
    public final long sendTime;
    public final ActivityPlan plan;
    public final Context context;

    public SendTask(NotificationSender sender, long sendTime, ActivityPlan plan, Context context) {
        this.sender = sender;
        this.sendTime = sendTime;
        this.plan = plan;
        this.context = context;
    }

    @Override
    public final void run() {
        NotificationSender sender = this.sender;
        if (sender.cancelled || sender.lastSendTime != this.sendTime || this.plan == null || this.plan.account == null) {
            return;
        }
        try {
            if (this.plan.account instanceof IncomingCall) {
                sender.sendCallEnd();
            } else {
                sender.send(NotificationSender.buildRequest(this.plan.account.getPackageNameSafe(), this.plan.account));
            }
            sender.pendingTask = this.plan;
            sender.onTaskFinished();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
