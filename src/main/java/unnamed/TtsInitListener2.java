/*
 * Releases one count of the latch when text-to-speech initialisation finishes, whether or not it
 * succeeded, because the status is ignored.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.concurrent.CountDownLatch;

public final class TtsInitListener2 implements TextToSpeech.OnInitListener {
    public final CountDownLatch latch;

    public TtsInitListener2(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        this.latch.countDown();
    }
}
