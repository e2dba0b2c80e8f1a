/*
 * Holds a single static EmptyMarker constant built with the label RESUME_TOKEN.
 */
package unnamed;

public abstract class ResumeTokenKeys {
    public static final EmptyMarker RESUME_TOKEN_KEY = new EmptyMarker("RESUME_TOKEN");
}
