/*
 * Lets a filter judge a source span against an editable destination and report a result.
 */
package unnamed;

public interface TextFilterResult {

    boolean isAcceptable(CharSequence source, int sourceStart, int sourceEnd, EditableText destination);

    Object getResult();
}
