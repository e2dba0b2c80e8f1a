/*
 * Shared pattern matching one character that is neither a letter nor a digit.
 */
package unnamed;

public abstract class Patterns {
  public static final CookiePattern NON_LETTER_DIGIT = new CookiePattern("[^\\p{L}\\p{Digit}]");
}
