package unnamed;

/**
 * Turns a column value, already written as text, into the text that goes into the statement.
 */
public interface Interceptor {

    String transform(String str);
}
