/*
 * Turns phone-state broadcasts into call callbacks for subclasses. onReceive stores the number
 * from outgoing-call broadcasts and maps state broadcasts to 0, 1 or 2 for handleState.
 * handleState compares each state with the previous one and fires onRingingStarted,
 * onCallAnswered, onCallEnded or onOutgoingCallEnded. The tracking fields are static, so this
 * state machine spans broadcasts and all subclasses share it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Date;

public abstract class PhoneStateReceiver extends BroadcastReceiver {
   /**
    * Starts at 0, so the first non-idle state counts as a change.
    */
   public static int lastState;
   public static Date callStartDate;
   public static boolean wasRinging;
   public static String savedNumber;

   // state: 0 = idle, 1 = ringing, 2 = off-hook
   public final void handleState(Context context, int state, String number) {
      int previousState = lastState;
      if (previousState != state) {
         if (state != 0) {
            if (state != 1) {
               if (state == 2) {
                  // Off-hook without prior ringing starts a new call with wasRinging cleared.
                  // Off-hook right after ringing counts as answered.
                  if (previousState != 1) {
                     wasRinging = false;
                     callStartDate = new Date();
                  } else {
                     new Date();
                     this.onCallAnswered(context);
                  }
               }
            } else {
               wasRinging = true;
               callStartDate = new Date();
               savedNumber = number;
               this.onRingingStarted(context, number, callStartDate);
            }
         } else if (previousState == 1) {
            this.onCallEnded(context, savedNumber, callStartDate);
         } else if (wasRinging) {
            String endedNumber = savedNumber;
            Date startDate = callStartDate;
            new Date();
            this.onOutgoingCallEnded(context, endedNumber, startDate);
         } else {
            new Date();
         }

         lastState = state;
      }

   }

   public void onOutgoingCallEnded(Context context, String number, Date startDate) {
   }

   public void onCallAnswered(Context context) {
   }

   public void onRingingStarted(Context context, String number, Date startDate) {
   }

   public void onCallEnded(Context context, String number, Date startDate) {
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (intent != null && !TextUtils.isEmpty(intent.getAction()) && intent.getExtras() != null) {
         try {
            if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
               savedNumber = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");
            } else {
               String stateExtra = intent.getExtras().getString("state");
               String incomingNumber = intent.getExtras().getString("incoming_number");
               // A state broadcast missing either extra is dropped, and an unrecognised state
               // string counts as idle.
               if (stateExtra != null && incomingNumber != null) {
                  int state;
                  if (stateExtra.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                     state = 0;
                  } else if (stateExtra.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                     state = 2;
                  } else if (stateExtra.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                     state = 1;
                  } else {
                     state = 0;
                  }

                  this.handleState(context, state, incomingNumber);
                  return;
               }
            }

            return;
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

   }
}
