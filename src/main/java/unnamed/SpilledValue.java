// Value a ResumeState keeps across a suspension; its callers only hold it, so it is plain.
package unnamed;

public class SpilledValue {
}
