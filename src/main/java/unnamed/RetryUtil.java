/*
 * Polls a condition at a fixed interval until it reports a result or a time budget runs out.
 */
package unnamed;

public class RetryUtil {

    public static class Outcome {
        public boolean done;
        public boolean value;
    }

    /**
     * Calls check every interval milliseconds for up to timeout seconds, and a thrown exception
     * counts as not done. For example, interval 500 with timeout 2 gives a 2000 ms budget and at
     * most 4 calls before false is returned.
     */
    public static boolean retryUntil(RetryCondition check, int interval, int timeout) {
        long intervalMillis = interval;
        long timeoutMillis = timeout * 1000;

        while (timeoutMillis > 0) {
            Outcome outcome;

            try {
                outcome = check.apply();
            } catch (Exception e) {
                e.printStackTrace();
                outcome = new Outcome();
            }

            if(outcome.done){
                return outcome.value;
            }else{
                timeoutMillis -= intervalMillis;
            }

            try {
                // An interruption is printed and the loop carries on.
                Thread.sleep(intervalMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return false;
    }
}
