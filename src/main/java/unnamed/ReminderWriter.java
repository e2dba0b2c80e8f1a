package unnamed;

import java.util.List;

/**
 * Adds the nested classes generated for a class under a name to a result list (SwitchLambda kind
 * 4, ServiceComponents.writer). Nothing in the checkout generates such classes or implements this.
 */
public interface ReminderWriter {
    void write(ServiceHolder2 context, ActivitySession owner, Name name, List result);
}
