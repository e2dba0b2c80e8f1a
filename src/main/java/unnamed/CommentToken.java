/*
 * Collects the text of a comment token and renders it between "<!--" and "-->". A first string
 * appended to an empty buffer is held in pendingText instead of being copied. Any later append
 * flushes it into the buffer first. So at most one of pendingText and buffer holds text, and
 * toString uses whichever does.
 */
package unnamed;

public final class CommentToken extends hb7 {

  public CommentToken() {
    a = 4;
  }

  public final StringBuilder buffer = new StringBuilder();
  public String pendingText = null;

  public boolean dirty = false;

  @Override
  public final hb7 f() {
    hb7.g(buffer);
    pendingText = null;
    dirty = false;
    return this;
  }

  public final void appendChar(char ch) {
    String pendingText = this.pendingText;
    if (pendingText != null) {
      buffer.append(pendingText);
      this.pendingText = null;
    }
    buffer.append(ch);
  }

  public final void appendString(String _str) {
    String pendingText = this.pendingText;
    if (pendingText != null) {
      buffer.append(pendingText);
      this.pendingText = null;
    }

    // the first string is kept aside until more text arrives
    if (buffer.length() == 0) {
      // Holding the reference means a comment made of a single string is never copied into the
      // buffer.
      this.pendingText = _str;
    } else {
      buffer.append(_str);
    }
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("<!--");
    return ColorMath.appendAndBuild(builder, pendingText == null ? buffer.toString() : pendingText, "-->");
  }
}
