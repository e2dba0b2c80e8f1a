/*
 * Holder pairing a long id with a SampleStats2 value; both fields are final.
 */
package unnamed;

public final class LongKeyPair {

    public final long id;

    public final SampleStats2 source;

    public LongKeyPair(long id, SampleStats2 source) {

        this.id = id;

        this.source = source;
    }
}
