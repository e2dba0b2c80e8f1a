/*
 * Holds many unrelated orderings in one Comparator class, and the kind set at construction chooses
 * among them. compare switches on kind and casts both arguments to that kind's type, so a wrong
 * type throws ClassCastException. Kinds 0 to 18 each have their own case, and any other value
 * falls through to the ProgressCounters order. The shared instance uses kind 0, the
 * declaration-descriptor order.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.mc.miband1.model2.AppStatistics;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class MultiComparator implements Comparator {
    public final int kind;
    /**
     * Shared comparator for kind 0; every other kind needs its own instance.
     */
    public static final MultiComparator instance = new MultiComparator(0);

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    /**
     * In kind 0 a higher value sorts first: DescriptorUtils.m gives 8, FrameworkItem 7,
     * SleepSessionData 6 or 5, FunctionDescriptor 4 or 3, ActivitySession 2, TypeAliasDeclaration 1,
     * anything else 0.
     */
    public static int getSortPriority(DeclarationDescriptor descriptor) {
        // This test comes before every instanceof check, so it takes precedence over the
        // type-based priorities.
        if (DescriptorUtils.m(descriptor)) {
            return 8;
        }
        if (descriptor instanceof FrameworkItem) {
            return 7;
        }
        if (descriptor instanceof SleepSessionData) {
            // A null extension receiver ranks one above a non-null one.
            return ((SleepSessionData) descriptor).getExtensionReceiverParameter() == null ? 6 : 5;
        }
        if (descriptor instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) descriptor).getExtensionReceiverParameter() == null ? 4 : 3;
        } else if (descriptor instanceof ActivitySession) {
            return 2;
        } else {
            return descriptor instanceof TypeAliasDeclaration ? 1 : 0;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        // Starts at -1 so the purchase branch only has to overwrite it when the times are equal.
        int result = -1;
        switch (kind) {
            case 0:
                DeclarationDescriptor descriptor = (DeclarationDescriptor) first;
                DeclarationDescriptor otherDescriptor = (DeclarationDescriptor) second;
                Object order = null;
                // Subtracts this descriptor's priority from the other's, so the higher priority
                // sorts first. Example: a FrameworkItem (7) against an ActivitySession (2) gives 2
                // - 7 = -5, so the FrameworkItem comes first.
                int sortPriority = getSortPriority(otherDescriptor) - getSortPriority(descriptor);
                if (sortPriority != 0) {
                    order = Integer.valueOf(sortPriority);
                } else if (!DescriptorUtils.m(descriptor) || !DescriptorUtils.m(otherDescriptor)) {
                    // Reached only when the priorities are equal and the two descriptors do not
                    // both pass DescriptorUtils.m. If both pass, they compare equal without a name
                    // check.
                    Name name = descriptor.getName();
                    Name otherName = otherDescriptor.getName();
                    int compareTo = name.asString().compareTo(otherName.asString());
                    if (compareTo != 0) {
                        order = Integer.valueOf(compareTo);
                    }
                }
                // order stays null when priority and name both tie, which gives 0.
                return order != null ? ((Number) order).intValue() : 0;
            case 1:
                // Ascending by the first array element.
                return ((int[]) first)[0] - ((int[]) second)[0];
            case 2:
                // Alphabetical by file name, ignoring case.
                return ((File) first).getName().compareToIgnoreCase(((File) second).getName());
            case 3:
                Purchase purchase = (Purchase) first;
                Purchase otherPurchase = (Purchase) second;
                // A null purchase counts as time 0, so it sorts after any purchase with a positive
                // time.
                long time = purchase != null ? purchase.getPurchaseTime() : 0L;
                long otherTime = otherPurchase != null ? otherPurchase.getPurchaseTime() : 0L;
                // Newer purchases sort first: times 200 and 100 give -1, and 100 and 200 give 1.
                if (time == otherTime) {
                    result = 0;
                } else if (time <= otherTime) {
                    return 1;
                }
                return result;
            case 4:
                String text = (String) first;
                String otherText = (String) second;
                // Both getClass calls reject null strings before any comparison.
                text.getClass();
                otherText.getClass();
                int min = Math.min(text.length(), otherText.length());
                int index = 4;
                // Compares characters from index 4 onward; earlier characters take no part.
                // Example: "abcdX" against "wxyzA" compares X with A and returns 1. If all
                // compared characters tie, the shorter string sorts first.
                while (index < min) {
                    char charAt = text.charAt(index);
                    char otherChar = otherText.charAt(index);
                    if (charAt != otherChar) {
                        if (kotlin.jvm.internal.Intrinsics.compare(charAt, otherChar) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                    index++;
                }
                int length = text.length();
                int otherLength = otherText.length();
                if (length != otherLength) {
                    if (length >= otherLength) {
                        return 1;
                    }
                    return -1;
                }
                return 0;
            case 5:
                // Larger volume first.
                return ((ColorBox) second).volume() - ((ColorBox) first).volume();
            case 6:
                View view = (View) first;
                View otherView = (View) second;
                float z = ViewCompat.getZ(view);
                float otherZ = ViewCompat.getZ(otherView);
                // Views with a higher Z sort first, so the frontmost view leads; equal Z gives 0.
                if (z > otherZ) {
                    return -1;
                }
                return z < otherZ ? 1 : 0;
            case 7:
                // Ascending by oldStart.
                return ((DiffChunk) first).oldStart - ((DiffChunk) second).oldStart;
            case 8:
                ViewPosition position = (ViewPosition) first;
                ViewPosition otherPosition = (ViewPosition) second;
                // Positions with no recycler sort after those that have one.
                if ((position.recycler == null) != (otherPosition.recycler == null)) {
                    return position.recycler == null ? 1 : -1;
                }
                boolean flag = position.flag;
                // Next, flagged positions come first. After that, higher primaryRank comes first,
                // then lower secondaryRank.
                if (flag != otherPosition.flag) {
                    return flag ? -1 : 1;
                }
                int primary = otherPosition.primaryRank - position.primaryRank;
                if (primary != 0) {
                    return primary;
                }
                int secondary = position.secondaryRank - otherPosition.secondaryRank;
                if (secondary != 0) {
                    return secondary;
                }
                return 0;
            case 9:
                ValueKey sortKey = (ValueKey) first;
                ValueKey otherSortKey = (ValueKey) second;
                return Integer.compare(sortKey.value, otherSortKey.value);
            case 10:
                Comparable comparable = (Comparable) first;
                Comparable otherComparable = (Comparable) second;
                // Natural ordering of the first argument; a null first argument throws
                // NullPointerException.
                return comparable.compareTo(otherComparable);
            case 11:
                // Ascending by solver variable id.
                return ((SolverVariable) first).id - ((SolverVariable) second).id;
            case 12:
                Locale locale = (Locale) first;
                Locale otherLocale = (Locale) second;
                Locale english = Locale.ENGLISH;
                // Sorts by the language name as written in English, ignoring case, so the order
                // does not change with the device locale.
                return locale.getDisplayLanguage(english).compareToIgnoreCase(otherLocale.getDisplayLanguage(english));
            case 13:
                Field field = (Field) first;
                Field otherField = (Field) second;
                // Alphabetical by field name, case-sensitive.
                return field.getName().compareTo(otherField.getName());
            case 14:
                Map.Entry entry = (Map.Entry) first;
                // Longer keys come first. Example: keys "ab" and "abcd" give 4 - 2 = 2, which puts
                // "abcd" before "ab".
                return ((String) ((Map.Entry) second).getKey()).length() - ((String) entry.getKey()).length();
            case 15:
                ViewState viewState = (ViewState) first;
                ViewState otherViewState = (ViewState) second;
                // Ascending by count.
                return viewState.count - otherViewState.count;
            case 16:
                // Ascending by total notification counter.
                return ((AppStatistics) first).getNotificationTotalCounter() - ((AppStatistics) second).getNotificationTotalCounter();
            case 17:
                File file = (File) first;
                File otherFile = (File) second;
                // Oldest last-modified time first.
                return Long.valueOf(file.lastModified()).compareTo(Long.valueOf(otherFile.lastModified()));
            case 18:
                // Ascending by rank.
                return ((RankedItem) first).rank - ((RankedItem) second).rank;
            default:
                ProgressCounters counters = (ProgressCounters) first;
                ProgressCounters otherCounters = (ProgressCounters) second;
                // Longer duration first.
                return Integer.compare(otherCounters.duration, counters.duration);
        }
    }
}
