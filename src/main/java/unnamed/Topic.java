/*
 * An immutable value made of two long version numbers and an int topic code, equal only when all
 * three match. hashCode folds each long into an int by XOR of its high and low halves, then
 * combines the parts with 31. For example, versions 1 and 2 with code 3 give (1*31+2)*31+3 = 1026.
 */
package unnamed;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long j, long j2, int i) {
        this.taxonomyVersion = j;
        this.modelVersion = j2;
        this.topicCode = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    public final int hashCode() {
        long j = this.taxonomyVersion;
        long j2 = this.modelVersion;
        return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.topicCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Topic { ");
        // Example output: "Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }".
        sb.append("TaxonomyVersion=" + this.taxonomyVersion + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode);
        sb.append(" }");
        return sb.toString();
    }
}
