package unnamed;

/**
 * The JSON input ended where more was expected; token is the token being read then (null between
 * tokens).
 */
public class EndOfInputException extends RequestException {
    private static final long serialVersionUID = 1L;

    public final TokenType token;

    public EndOfInputException(ErrorSource source, TokenType token, String message) {
        super(source, message);
        this.token = token;
    }
}
