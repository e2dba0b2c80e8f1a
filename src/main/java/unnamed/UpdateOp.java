/*
 * Describes one list update as a command code, start position, item count and optional payload,
 * with value equality and a short debug string. Commands 1, 2, 4 and 8 print as add, rm, up and
 * mv; other values print as ??.
 */
package unnamed;

public final class UpdateOp {
    /**
     * For cmd 8, equals treats positionStart and itemCount as the two ends of the move.
     */
    public int cmd;
    public int itemCount;
    public Object payload;
    public int positionStart;

    @Override
    public final boolean equals(Object obj) {
        boolean payloadEquals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOp)) {
            return false;
        }
        UpdateOp updateOp = (UpdateOp) obj;
        int cmd = this.cmd;
        if (cmd != updateOp.cmd) {
            return false;
        }
        // A move by one position equals the reversed move
        if (cmd == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == updateOp.positionStart && this.positionStart == updateOp.itemCount) {
            return true;
        }
        if (this.itemCount != updateOp.itemCount || this.positionStart != updateOp.positionStart) {
            return false;
        }
        // Payloads match when both are null or when this payload's equals accepts the other one.
        Object payload = this.payload;
        if (payload != null) {
            payloadEquals = payload.equals(updateOp.payload);
        } else {
            payloadEquals = updateOp.payload == null;
        }
        if (payloadEquals) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload is left out of the hash. Example: add at 2 for 3 items gives (1*31+2)*31+3 =
        // 1026.
        return (((this.cmd * 31) + this.positionStart) * 31) + this.itemCount;
    }

    @Override
    public final String toString() {
        String name;
        // Output looks like 1a2b[add,s:2c:3,p:null]: the identity hash in hex, the name, then
        // start and count with no comma between them, then the payload.
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int cmd = this.cmd;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd != 8) {
                        name = "??";
                    } else {
                        name = "mv";
                    }
                } else {
                    name = "up";
                }
            } else {
                name = "rm";
            }
        } else {
            name = "add";
        }
        sb.append(name);
        sb.append(",s:");
        sb.append(this.positionStart);
        sb.append("c:");
        sb.append(this.itemCount);
        sb.append(",p:");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
