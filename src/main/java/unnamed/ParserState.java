/*
 * Mutable set of parsing fields with no behavior; callers read and write its public fields
 * directly.
 */
package unnamed;

import java.util.ArrayList;

public class ParserState {
    public boolean done;
    public String name;
    public boolean flagOne;
    public int width;
    public int height;
    public long elapsed;
    public long position;
    public boolean flagTwo;
    public SleepTimestamps listener;
    public long startTime;
    public long endTime;
    public int count;
    public byte[] buffer;
    public char[] chars;
    public int lastIndex;

    public ArrayList items;

    public int capacity;

    public byte[] extra;

    public IntPair source;

    /**
     * lastIndex starts at -1 and both times at 0; every other field keeps its Java default of
     * false, 0 or null.
     */
    public ParserState() {
        this.lastIndex = -1;
        this.startTime = 0;
        this.endTime = 0;
    }
}
