/*
 * One class serving three roles chosen by kind, with upperScrollState and detailList reused by
 * each role. Kind 1 is a growable bit list: each node holds 64 bits in upperScrollState and chains
 * the next 64 through detailList, so bit n lives n / 64 nodes down. Insert and remove shift bits
 * and carry them across nodes. Kind 0 is a request callback that stops BLE scanning for the
 * connection generation it captured. The other kinds are chart listeners that open details for a
 * tapped workout, throttled by a timestamp in upperScrollState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class NestedBitSet implements SuccessCallback, OnChartValueSelectedListener {
    /**
     * Fixed at construction. Each method assumes the role it serves and casts detailList to that
     * role's type.
     */
    public final int kind;
    /**
     * Holds the bit word for kind 1, the captured connection generation for kind 0, and the last
     * detail-open time in ms for the chart kinds.
     */
    public long upperScrollState;
    /**
     * Holds the next NestedBitSet in the chain, the ConnectionHost, or the workouts fragment,
     * depending on kind.
     */
    public Object detailList;

    public NestedBitSet() {
        this.kind = 1;
        this.upperScrollState = 0L;
    }

    public NestedBitSet(ConnectionHost listener, long i9) {
        this.kind = 0;
        this.upperScrollState = i9;
        this.detailList = listener;
    }

    private final void observerNoOp() {
    }

    private final void bitSetNoOp() {
    }

    private final void chartNoOp() {
    }

    /**
     * Kinds 2 and 3 expect WorkoutsFragment2 and WorkoutsFragment3; other values are read as
     * WorkoutsFragment. The time starts at 0, so the first tap passes the throttle.
     */
    public NestedBitSet(BaseFragment workoutsFragment, int i) {
        this.kind = i;
        this.detailList = workoutsFragment;
        this.upperScrollState = 0L;
    }

    public void clear(int n) {
        // Bits past this word belong to the chain. With no child they are already clear, so no
        // node is created.
        if (n >= 64) {
            final NestedBitSet detailList = (NestedBitSet) this.detailList;
            if (detailList != null) {
                detailList.clear(n - 64);
            }
            return;
        }
        this.upperScrollState &= ~(1L << n);
    }

    @Override
    public void onRequestCompleted() {
        // Acts only while the manager's connectionGeneration still equals the value captured at
        // construction. Otherwise it returns without touching scanning.
        if (this.upperScrollState != (long) ((ConnectionHost) this.detailList).manager.connectionGeneration) {
            return;
        }
        final BleScanManager instance = BleScanManager.INSTANCE;
        if (instance.isScanning()) {
            instance.stopScan();
        }
        instance.cancelScheduledScan(((ConnectionHost) this.detailList).manager.context);
    }

    /**
     * Counts set bits at positions below index across the chain. Example: for word 0b1011 and
     * index 2 the mask is 0b11, giving 2. For index 70 the result is this word's full count plus
     * the child's count below 6.
     */
    public int countBelow(int index) {
        final NestedBitSet detailList = (NestedBitSet) this.detailList;
        if (detailList == null) {
            final long upperScrollState = this.upperScrollState;
            // With no child, every position past 63 is clear, so the whole word's count is the
            // answer.
            if (index >= 64) {
                return Long.bitCount(upperScrollState);
            }
            return Long.bitCount((1L << index) - 1L & upperScrollState);
        } else if (index < 64) {
            return Long.bitCount((1L << index) - 1L & this.upperScrollState);
        } else {
            final int childCount = detailList.countBelow(index - 64);
            return Long.bitCount(this.upperScrollState) + childCount;
        }
    }

    public void ensureChild() {
        if ((NestedBitSet) this.detailList == null) {
            this.detailList = new NestedBitSet();
        }
    }

    /**
     * Reading past this word builds an empty child, so get can lengthen the chain. Newly created
     * bits read false.
     */
    public boolean get(int n) {
        if (n >= 64) {
            this.ensureChild();
            return ((NestedBitSet) this.detailList).get(n - 64);
        } else {
            return (this.upperScrollState & 1L << n) != 0L;
        }
    }

    public void insert(int i, boolean b) {
        if (i >= 64) {
            this.ensureChild();
            ((NestedBitSet) this.detailList).insert(i - 64, b);
            return;
        }
        final long upperScrollState = this.upperScrollState;
        // The highest bit is moved over to the child set
        final boolean b2 = (upperScrollState & 0x8000000000000000L) != 0L;
        final long mask = (1L << i) - 1L;
        // Bits at i and above move up one; bits below stay. Example: word 0b101 with insert(1,
        // true) shifts 0b100 to 0b1000, ORs in the low 0b1 to give 0b1001, and set(1) then makes
        // 0b1011.
        this.upperScrollState = (upperScrollState & ~mask) << 1 | upperScrollState & mask;
        if (b) {
            this.set(i);
        } else {
            this.clear(i);
        }
        // The bit pushed out of position 63 becomes the child's bit 0, which shifts the child in
        // turn. A child is created only when that bit is set or the chain already exists.
        if (b2 || (NestedBitSet) this.detailList != null) {
            this.ensureChild();
            ((NestedBitSet) this.detailList).insert(0, b2);
        }
    }

    public boolean remove(int n) {
        if (n >= 64) {
            this.ensureChild();
            return ((NestedBitSet) this.detailList).remove(n - 64);
        }
        final long bit = 1L << n;
        final long upperScrollState = this.upperScrollState;
        final boolean b = (upperScrollState & bit) != 0L;
        final long cleared = upperScrollState & ~bit;
        this.upperScrollState = cleared;
        final long lowMask = bit - 1L;
        // Keeps the bits below n and moves the bits above n down one. Bit n was cleared first, so
        // the rotation brings a 0 into bit 63. Example: 0b1101 with remove(2) clears to 0b1001;
        // the low part is 0b01, and the high part 0b1000 rotates to 0b100, giving 0b101.
        this.upperScrollState = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
        final NestedBitSet detailList = (NestedBitSet) this.detailList;
        if (detailList != null) {
            // The child's bit 0 fills the freed top bit, then is removed from the child, which
            // pulls the rest of the chain down.
            if (detailList.get(0)) {
                this.set(63);
            }
            ((NestedBitSet) this.detailList).remove(0);
        }
        return b;
    }

    /**
     * Zeros every word in the chain but keeps the nodes.
     */
    public void resetState() {
        this.upperScrollState = 0;
        final NestedBitSet detailList = (NestedBitSet) this.detailList;
        if (detailList != null) {
            detailList.resetState();
        }
    }

    public void set(int n) {
        if (n >= 64) {
            this.ensureChild();
            ((NestedBitSet) this.detailList).set(n - 64);
            return;
        }
        this.upperScrollState |= 1L << n;
    }

    @Override
    public void onNothingSelected() {
        final int kind = this.kind;
    }

    @Override
    public void onValueSelected(final Entry entry, final Highlight highlight) {
        switch (this.kind) {
            case 3:
                final Context context = ((WorkoutsFragment3) this.detailList).getContext();
                if (context != null) {
                    if (entry != null) {
                        final Object data = entry.getData();
                        if (data instanceof Workout) {
                            // Opens details at most once per 1000 ms, using upperScrollState as
                            // the last open time.
                            if (System.currentTimeMillis() - this.upperScrollState > 1000L) {
                                this.upperScrollState = System.currentTimeMillis();
                                final Workout detailObject = (Workout) data;
                                final Intent intent = new Intent(context, WorkoutDetailsActivity.class);
                                // The Workout goes into UserPreferences' transient store, and the
                                // extra carries the value putTransientObject returns.
                                intent.putExtra("workout", UserPreferences.getInstance(context).putTransientObject(detailObject));
                                context.startActivity(intent);
                            }
                        }
                    }
                }
                break;
            // Same flow as kind 3, with detailList read as WorkoutsFragment2.
            case 2:
                final Context context2 = ((WorkoutsFragment2) this.detailList).getContext();
                if (context2 != null) {
                    if (entry != null) {
                        final Object data2 = entry.getData();
                        if (data2 instanceof Workout) {
                            if (System.currentTimeMillis() - this.upperScrollState > 1000L) {
                                this.upperScrollState = System.currentTimeMillis();
                                final Workout detailObject2 = (Workout) data2;
                                final Intent intent2 = new Intent(context2, WorkoutDetailsActivity.class);
                                intent2.putExtra("workout", UserPreferences.getInstance(context2).putTransientObject(detailObject2));
                                context2.startActivity(intent2);
                            }
                        }
                    }
                }
                break;
            // Every kind other than 2 and 3 lands here and reads detailList as a WorkoutsFragment.
            default:
                final Context context3 = ((WorkoutsFragment) this.detailList).getContext();
                if (context3 != null) {
                    if (entry != null) {
                        final Object data3 = entry.getData();
                        if (data3 instanceof Workout) {
                            if (System.currentTimeMillis() - this.upperScrollState > 1000L) {
                                this.upperScrollState = System.currentTimeMillis();
                                final Workout detailObject3 = (Workout) data3;
                                final Intent intent3 = new Intent(context3, WorkoutDetailsActivity.class);
                                intent3.putExtra("workout", UserPreferences.getInstance(context3).putTransientObject(detailObject3));
                                context3.startActivity(intent3);
                            }
                        }
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public String toString() {
        // For kind 1, prints the far end of the chain first, joining words with "xx" and dropping
        // each word's leading zeros. For example, child word 1 and this word 0b10 give "1xx10".
        // Other kinds use Object.toString.
        if (this.kind == 1) {
            if ((NestedBitSet) this.detailList == null) {
                return Long.toBinaryString(this.upperScrollState);
            }
            return ((NestedBitSet) this.detailList).toString() + "xx" + Long.toBinaryString(this.upperScrollState);
        } else {
            return super.toString();
        }
    }
}
