/*
 * Wraps the output Data of a failed work result; equality needs the exact FailureResult class and
 * equal data, and the hash mixes the class name with the data's hash.
 */
package unnamed;

import androidx.work.Data;

/**
 * A {@link WorkerResult} indicating failure.
 */
public final class FailureResult extends WorkerResult {
    public final Data mOutputData;

    public FailureResult(Data outputData) {
        mOutputData = outputData;
    }

    public FailureResult() {
        // Defaults to Data.EMPTY, so every instance built this way compares equal to every other.
        this(Data.EMPTY);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FailureResult.class != o.getClass()) return false;

        FailureResult that = (FailureResult) o;

        return mOutputData.equals(that.mOutputData);
    }

    @Override
    public int hashCode() {
        return 31 * FailureResult.class.getName().hashCode() + mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {"
                + "mOutputData=" + mOutputData
                + '}';
    }
}
