// One day of a TideStation's tide data: the date it is built for; the weather service's other fields are not in the checkout.
package unnamed;

import java.time.LocalDate;

public class TideDay {
    public LocalDate date;
}
