package unnamed;

/**
 * What CarouselIdleRunnable calls once the carousel's first centre-item listener is found;
 * nothing creates that runnable and its call hands nothing on, so this does nothing.
 */
public final class CenterItemNotifier {
    private CenterItemNotifier() {
    }

    public static void notifyListener() {
    }
}
