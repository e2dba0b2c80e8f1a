package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortHelper extends BaseHelper {
	/**
	 * Sort a list if necessary, do nothing otherwise.
	 *
	 * @param list
	 *            List to sort.
	 *
	 * @param comparator
	 *            Comparator to sort the list.
	 */
	public static <T> void sortList(List<T> list, Comparator<T> comparator) {
		if (list.size() > 1) {
			Collections.sort(list, comparator);
		}
	}
}
