package unnamed;

/**
 * Hands two counts that a background task fetched back to the screen on the main thread. Kind 3
 * comes from RunnableTask kind 4 (the home steps card, ActivityStateHolder): the first count is
 * the last week's average, the second today's steps, which refresh the card. Kinds 2 and 4 come
 * from TaskRunnable10 (the steps cards StepsCardHolder and StepsChartViewHolder, first today's
 * steps, then the average); those cards hold no view that shows the counts, so they change nothing.
 */
public final class IntArgsRunnable implements Runnable {
    public final Object source;
    public final int first;
    public final int second;
    public final int kind;

    public IntArgsRunnable(Object source, int first, int second, int kind) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                ActivityStateHolder holder = (ActivityStateHolder) ((RunnableTask) this.source).target;
                holder.updateSteps(this.second, holder.itemView);
                return;
            }
            default:
                return;
        }
    }
}
