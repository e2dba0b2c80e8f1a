/*
 * Treats a message field at a raw memory offset as a SortedIndexList, and can freeze it, merge
 * another message's list into it, or swap in a modifiable copy before it is changed.
 */
package unnamed;

import java.util.List;

public final class LiteListFieldSupport extends ListFieldSupport {
    @Override
    public final void makeImmutable(long offset, Object message) {
        ((AbstractSortedIndexList) (SortedIndexList) MemoryUtil.getObject(message, offset)).modifiable = false;
    }

    @Override
    public final void mergeFrom(ApiCallBase dest, Object src, long offset) {
        SortedIndexList destList = (SortedIndexList) MemoryUtil.getObject(dest, offset);
        SortedIndexList srcList = (SortedIndexList) MemoryUtil.getObject(src, offset);
        int destSize = destList.size();
        int srcSize = srcList.size();
        if (destSize > 0 && srcSize > 0) {
            // A frozen destination is first replaced by slice, sized for both lists (3 plus 2
            // gives 5), and the source is then appended.
            if (!((AbstractSortedIndexList) destList).modifiable) destList = destList.slice(srcSize + destSize);
            destList.addAll(srcList);
        }
        // An empty destination takes the source's own list object, not a copy, so both messages
        // then share one list.
        if (destSize > 0) srcList = destList;
        MemoryUtil.putObject(dest, offset, srcList);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        SortedIndexList destList = (SortedIndexList) MemoryUtil.getObject(message, offset);
        if (!((AbstractSortedIndexList) destList).modifiable) {
            int size = destList.size();
            // Capacity passed for the copy: 10 for an empty list, otherwise twice the size, so 4
            // elements give 8.
            destList = destList.slice(size == 0 ? 10 : size * 2);
            MemoryUtil.putObject(message, offset, destList);
        }
        return destList;
    }

}
