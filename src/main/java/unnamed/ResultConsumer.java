/*
 * Callback that takes a TaskItem together with its ResultData.
 */
package unnamed;

public interface ResultConsumer {

    void accept(TaskItem item, ResultData result);

}
