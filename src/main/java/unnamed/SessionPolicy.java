// Policy a media session is built with; its callers only hand it through, so it is plain.
package unnamed;

public class SessionPolicy {
}
