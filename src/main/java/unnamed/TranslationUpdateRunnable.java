package unnamed;

// Shows the translation server's answer on the translation help screen (ChartSelectListener 5); the answer holds no fields that the checkout names, so there is nothing to show.
public final class TranslationUpdateRunnable implements Runnable {
    public final ChartSelectListener listener;
    public final TranslationInfo translation;

    public TranslationUpdateRunnable(ChartSelectListener listener, TranslationInfo translation) {
        this.listener = listener;
        this.translation = translation;
    }

    @Override
    public void run() {
    }
}
