/*
 * Holds the shared state of a streaming JSON reader: feature bits, the nesting context, the
 * current token, its text buffer and the current number, which can be held in several forms at
 * once. The numeric accessors are driven by the numberTypesSet bitmask. parseNumericValue fills
 * one form from the buffered digits, and getIntValue, getDoubleValue and convertNumberToInt derive
 * further forms from one already set, OR-ing in each new bit. The report methods build a message
 * and throw RequestException or EndOfInputException through sneakyThrow, so callers need no throws
 * clause. Subclasses supply getText and closeSource, and close runs closeSource and then
 * releaseBuffers only on its first call.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;

public abstract class JsonParserBase extends ErrorSource {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Bounds kept as BigInteger and BigDecimal so that big values are range-checked by compareTo,
     * with no narrowing; convertNumberToInt uses the int pairs.
     */
    public static final BigInteger INT_MIN_BIG = BigInteger.valueOf(Integer.MIN_VALUE);
    public static final BigInteger INT_MAX_BIG = BigInteger.valueOf(Integer.MAX_VALUE);

    public static final BigInteger LONG_MIN_BIG = BigInteger.valueOf(Long.MIN_VALUE);
    public static final BigInteger LONG_MAX_BIG = BigInteger.valueOf(Long.MAX_VALUE);

    public static final BigDecimal LONG_MIN_DECIMAL = new BigDecimal(JsonParserBase.LONG_MIN_BIG);
    public static final BigDecimal LONG_MAX_DECIMAL = new BigDecimal(JsonParserBase.LONG_MAX_BIG);

    public static final BigDecimal INT_MIN_DECIMAL = new BigDecimal(JsonParserBase.INT_MIN_BIG);
    public static final BigDecimal INT_MAX_DECIMAL = new BigDecimal(JsonParserBase.INT_MAX_BIG);

    public int tokenFlags;

    /** The reader's ParserFeature bits. */
    public int features;

    /**
     * Its pool backs textBuffer, and its lock object is what getSourceRef reports when
     * INCLUDE_SOURCE_IN_LOCATION is enabled.
     */
    public final PooledBuffer ioContext;

    public int parsingState;

    public boolean closed;

    public long tokenOffset;

    /**
     * close folds currentDepth into maxDepth, so maxDepth ends up holding the larger of the two.
     */
    public int currentDepth;
    public int maxDepth;

    public int nameLength;

    public boolean numberNegative;

    /**
     * Set by resetAsInt. parseNumericValue uses it to pick a path: up to 9 goes to int, up to 18
     * goes to long, and anything longer is compared against the long limit.
     */
    public int numberLength;

    public int numberInt;

    public long numberLong;

    public double numberDouble;

    public BigInteger numberBigInt;

    public BigDecimal numberBigDecimal;

    public int numberTypesValid;

    /**
     * Bitmask of NR_* flags showing which number fields hold the current value; 0 means nothing
     * has been parsed yet. resetAsInt sets it to 0 and resetAsFloat sets it to NR_DOUBLE.
     */
    public int numberTypesSet;

    /**
     * Innermost open array or object. The constructor makes the root, and checkClosedContext and
     * reportMismatchedEndMarker read its start position.
     */
    public FieldNode parsingContext;

    public TokenType currentToken;

    public TokenType lastClearedToken;

    public final TextBuffer textBuffer;

    public JsonParserBase(PooledBuffer pooledBuffer, int features) {
        super();
        this.features = features;
        this.parsingState = 1;

        this.numberTypesValid = 1;
        this.numberTypesSet = 0;
        this.ioContext = pooledBuffer;
        this.textBuffer = new TextBuffer(pooledBuffer.pool);

        // Duplicate-name state is built only when STRICT_DUPLICATE_DETECTION is among the feature
        // bits; otherwise the root context gets null.
        FieldState dups = ParserFeature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? new FieldState(this) : null;
        this.parsingContext = new FieldNode(null, dups, 0, 1, 0);
    }

    /**
     * The result has minLength more slots than the old array, not minLength in total: length 4
     * with minLength 10 gives 14. A null array gives exactly minLength.
     */
    public static int[] growArray(int[] array, int minLength) {
        if (array == null) {
            return new int[minLength];
        }
        final int oldLength = array.length;
        array = Arrays.copyOf(array, oldLength + minLength);
        return array;
    }

    /**
     * ISO control characters are shown by code only, and codes above 255 also get hex. For
     * example, 65 gives "'A' (code 65)" and 300 gives "'Ĭ' (code 300 / 0x12c)".
     */
    public static final String getCharDesc(int ch) {
        char c = (char) ch;
        if (Character.isISOControl(c)) {
            return StringUtils.concatInt(ch, "(CTRL-CHAR, code ", ")");
        }
        if (ch > 255) {
            return "'" + c + "' (code " + ch + " / 0x" + Integer.toHexString(ch) + ")";
        }
        return "'" + c + "' (code " + ch + ")";
    }

    public final void reportUnexpectedChar(int ch, String comment) {
        // The try/catch routes every throwable through sneakyThrow, so whatever is thrown here
        // leaves undeclared.
        try {
            // A negative value means end of input. reportInvalidEOF throws, so the
            // unexpected-character message is then never built.
            if (ch < 0) {
                reportInvalidEOF(" in " + currentToken, currentToken);
            }
            String msg = StringUtils.concat(StringUtils.concat("Unexpected character (", getCharDesc(ch), ")"), ": ", comment);
            throw new RequestException(this, msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public final void reportInvalidChar(int ch)  {
        try {
            // The cast to char keeps only the low 16 bits of the code.
            String msg = "Illegal character (" + getCharDesc((char) ch)
                    + "): only regular white space (\\r, \\n, \\t) is allowed between tokens";
            throw new RequestException(this, msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public final void reportInvalidUnquotedChar(int ch, String docType) {
        try {
            // With ALLOW_UNQUOTED_CONTROL_CHARS, codes up to 32 (space and the control range)
            // return without error; every other code throws.
            if (ParserFeature.ALLOW_UNQUOTED_CONTROL_CHARS.enabledIn(features) && ch <= 32) {
                return;
            }
            String msg = "Illegal unquoted character (" + getCharDesc((char) ch)
                    + "): has to be escaped using backslash to be included in " + docType;
            throw new RequestException(this, msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * The first form present wins, checked in this order: long, BigInteger, double, BigDecimal.
     * Each is range-checked before it is narrowed to int.
     */
    public final void convertNumberToInt()  {
        if ((numberTypesSet & NR_LONG) != 0) {
            int result = (int) numberLong;
            // A cast that does not round-trip means overflow. For example, 3000000000 casts to
            // -1294967296, which differs from the long, so an error is reported.
            if (((long) result) != numberLong) {
                ErrorReporter.reportError("Numeric value (", getText(), ") out of range of int", this);
                return;
            }
            numberInt = result;
        } else if ((numberTypesSet & NR_BIGINT) != 0) {
            if (INT_MIN_BIG.compareTo(numberBigInt) > 0 || INT_MAX_BIG.compareTo(numberBigInt) < 0) {
                reportOverflowInt();

            }
            numberInt = numberBigInt.intValue();
        } else if ((numberTypesSet & NR_DOUBLE) != 0) {
            // Need to check boundaries
            if (numberDouble < MIN_INT_D || numberDouble > MAX_INT_D) {
                reportOverflowInt();

            }
            // The cast truncates toward zero: 3.9 becomes 3 and -3.9 becomes -3.
            numberInt = (int) numberDouble;
        } else if ((numberTypesSet & NR_BIGDECIMAL) != 0) {
            if (INT_MIN_DECIMAL.compareTo(numberBigDecimal) > 0 || INT_MAX_DECIMAL.compareTo(numberBigDecimal) < 0) {
                reportOverflowInt();

            }
            numberInt = numberBigDecimal.intValue();
        } else {
            // No number bit is set, so there is nothing to convert from.
            InternalErrors.throwInternal();
        }
        // OR-ed in, so the form it was derived from stays valid alongside the int.
        numberTypesSet |= NR_INT;
    }
    
    public final double getDoubleValue() {
        if ((numberTypesSet & NR_DOUBLE) == 0) {
            // Nothing has been parsed yet. Asking for NR_DOUBLE may still produce a different
            // form, such as NR_INT for an integer token, which is then converted below.
            if (numberTypesSet == 0) {
                parseNumericValue(NR_DOUBLE);
            }
            if ((numberTypesSet & NR_DOUBLE) == 0) {
                // Sources are tried from most to least precise. For example, for token "42"
                // parsing sets NR_INT, numberDouble becomes 42.0 and the mask becomes
                // NR_INT|NR_DOUBLE.
                if ((numberTypesSet & NR_BIGDECIMAL) != 0) {
                    numberDouble = numberBigDecimal.doubleValue();
                } else if ((numberTypesSet & NR_BIGINT) != 0) {
                    numberDouble = numberBigInt.doubleValue();
                } else if ((numberTypesSet & NR_LONG) != 0) {
                    numberDouble = (double) numberLong;
                } else if ((numberTypesSet & NR_INT) != 0) {
                    numberDouble = (double) numberInt;
                } else {
                    InternalErrors.throwInternal();
                }
                numberTypesSet |= NR_DOUBLE;
            }
        }
        return numberDouble;
    }
    
    public final int getIntValue()  {
        if ((numberTypesSet & NR_INT) == 0) {
            if (numberTypesSet == 0) {
                // Fast path: an integer token of at most 9 digits always fits in an int, so it is
                // read straight from the text buffer with no dispatch through parseNumericValue.
                if (currentToken == TokenType.VALUE_NUMBER_INT && numberLength <= 9) {
                    numberInt = textBuffer.getIntValue(numberNegative);
                    numberTypesSet = NR_INT;
                    return numberInt;
                }
                // let's parse first, then
                parseNumericValue(NR_INT);
                // Parsing may have produced a long or a BigInteger for a long token, so the value
                // is narrowed with a range check.
                if ((numberTypesSet & NR_INT) == 0) {
                    convertNumberToInt();
                }
            } else {
                if ((numberTypesSet & NR_INT) == 0) {
                    convertNumberToInt();
                }
            }
        }
        return numberInt;
    }

    public final void reportOverflowInt() {
        try {
            final String numDesc = getText();
            throw new RequestException(this, String.format("Numeric value (%s) out of range of int (%d - %s)", numDesc, Integer.MIN_VALUE, Integer.MAX_VALUE));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same as reportOverflowInt but with the long bounds.
     */
    public final void reportOverflowLong() {
        try {
            final String numDesc = getText();
            throw new RequestException(this, String.format("Numeric value (%s) out of range of long (%d - %s)", numDesc, Long.MIN_VALUE, Long.MAX_VALUE));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The int bounds as doubles, both exactly representable, used by the double branch of
     * convertNumberToInt.
     */
    static final double MIN_INT_D = (double) Integer.MIN_VALUE;
    static final double MAX_INT_D = (double) Integer.MAX_VALUE;

    /**
     * Each flag is a distinct bit, so several forms of the same number can be marked valid
     * together.
     */
    protected static final int NR_INT = 0x0001;
    protected static final int NR_LONG = 0x0002;
    protected static final int NR_BIGINT = 0x0004;
    protected static final int NR_DOUBLE = 0x0008;
    protected static final int NR_BIGDECIMAL = 0x0010;

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at call sites, so the throws clause asks nothing of
        // callers; the return type lets a catch block write throw sneakyThrow(t).
        throw (T) throwable;
    }
    
    public final void reportUnexpectedNumericChar(int ch, String comment)  {
        try {
            String msg = StringUtils.concat(StringUtils.concat("Unexpected character (", getCharDesc(ch), ") in numeric value"), ": ", comment);
            throw new RequestException(this, msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Stores the double directly and keeps svalue as the cached text, so later accessors need no
     * parsing. The buffer fields are cleared so that only the cached string remains as the token's
     * text.
     */
    public final TokenType resetAsFloat(double d, String svalue) {
        TextBuffer tb = textBuffer;
        tb.buffer = null;
        tb.start = -1;
        tb.length = 0;
        tb.cachedString = svalue;
        tb.cachedChars = null;
        if (tb.dirty) {
            tb.reset();
        }
        tb.currentLength = 0;
        numberDouble = d;
        numberTypesSet = NR_DOUBLE;
        return TokenType.VALUE_NUMBER_FLOAT;
    }
    
    /**
     * Clearing numberTypesSet makes the next numeric accessor parse from textBuffer, using
     * numberLength and numberNegative set here.
     */
    public final TokenType resetAsInt(int bits, boolean negative) {
        numberNegative = negative;
        numberLength = bits;
        numberTypesSet = 0;
        return TokenType.VALUE_NUMBER_INT;
    }

    @Override
    public final void close() {
        // The closed flag makes repeat calls no-ops. The finally block releases the buffers even
        // when closeSource throws.
        if (!closed) {
            maxDepth = Math.max(maxDepth, currentDepth);
            closed = true;
            try {
                closeSource();
            } finally {
                releaseBuffers();
            }
        }
    }

    public abstract void closeSource();

    /** The text of the current token. */
    public abstract String getText();

    public final Object getSourceRef() {
        return ParserFeature.INCLUDE_SOURCE_IN_LOCATION.enabledIn(features)
                ? ioContext.lock : null;
    }

    /**
     * Any context other than the root at this point is an unclosed array or object; the error
     * carries that context's start position.
     */
    public final void checkClosedContext() {
        if (!parsingContext.isRoot()) {
            String ctxtDesc = parsingContext.isArray() ? "Array" : "Object";
            FieldNode ctxt = parsingContext;
            JsonLocation loc = new JsonLocation(getSourceRef(), -1L, ctxt.startIndex, ctxt.endIndex);
            reportInvalidEOF(String.format(": expected close marker for %s (start marker at %s)", ctxtDesc, loc), null);
        }
    }
    
    public final void reportInvalidEscape(char c) {
        try {
            // Returns normally when any escape is allowed, or when the character is a single quote
            // and ALLOW_SINGLE_QUOTES is on; otherwise it throws.
            if (!ParserFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER.enabledIn(features) && (c != '\'' || !ParserFeature.ALLOW_SINGLE_QUOTES.enabledIn(features))) {
                String msg = "Unrecognized character escape " + getCharDesc(c);
                throw new RequestException(this, msg);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Resets the text buffer and, when it came from a pool,
     * hands its current segment back to the pool.
     */
    public void releaseBuffers() {
        TextBuffer tb = textBuffer;
        BufferPool p = tb.pool;
        // Without a pool there is nothing to return, so the buffer state is only reset.
        if (p == null) {
            tb.start = -1;
            tb.currentLength = 0;
            tb.length = 0;
            tb.buffer = null;
            tb.cachedString = null;
            tb.cachedChars = null;
            if (tb.dirty) {
                tb.reset();
            }
        } else {
            if (tb.currentBuffer != null) {
                tb.start = -1;
                tb.currentLength = 0;
                tb.length = 0;
                tb.buffer = null;
                tb.cachedString = null;
                tb.cachedChars = null;
                if (tb.dirty) {
                    tb.reset();
                }
                char[] buf = tb.currentBuffer;
                // Nulled before it is handed back, so a later call sees null and does not store
                // the same array into the pool again.
                tb.currentBuffer = null;
                // Overwrites whatever slot 2 of the pool held.
                p.charBuffers[2] = buf;
            }
        }
    }

    public final void reportInvalidEOF(String msg, TokenType currentToken)  {
        try {
            // msg is appended with no separator, so callers start it with a space or colon, as
            // reportInvalidEOFInValue and checkClosedContext do.
            throw new EndOfInputException(this, currentToken,
                    "Unexpected end-of-input"+msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void reportInvalidEOFInValue(TokenType type)  {
        String msg;
        if (type == TokenType.VALUE_STRING) {
            msg = " in a String value";
        } else if ((type == TokenType.VALUE_NUMBER_INT) || (type == TokenType.VALUE_NUMBER_FLOAT)) {
            msg = " in a Number value";
        } else {
            msg = " in a value";
        }
        reportInvalidEOF(msg, type);
    }

    /**
     * For example, expected '}' with actual ']' gives "Unexpected close marker ']': expected '}'
     * (for ... starting at ...)".
     */
    public final void reportMismatchedEndMarker(char expected, int actual)  {
        try {
            FieldNode ctxt = parsingContext;
            String startDesc = ctxt.getTypeDesc();
            JsonLocation startLoc = new JsonLocation(getSourceRef(), -1L, ctxt.startIndex, ctxt.endIndex);
            String msg = String.format("Unexpected close marker '%s': expected '%c' (for %s starting at %s)", (char) actual, expected, startDesc, startLoc);
            throw new RequestException(this, msg);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Integer tokens take the smallest form that surely fits. Float tokens become a BigDecimal
     * only when expType is NR_BIGDECIMAL, and a double otherwise.
     */
    public final void parseNumericValue(int expType)  {
        try {
            TextBuffer tb = textBuffer;
            // Int or Long?
            if (currentToken == TokenType.VALUE_NUMBER_INT) {
                if (numberLength <= 9) { // definitely fits in int
                    numberInt = tb.getIntValue(numberNegative);
                    numberTypesSet = NR_INT;
                    return;
                }
                if (numberLength <= 18) { // definitely fits in a long
                    long l;
                    char[] buf;
                    // The digits are either a slice of a shared array (start >= 0) or sit at the
                    // front of currentBuffer. For a negative number the leading sign is skipped
                    // with +1/-1 and the result is negated.
                    if (tb.start >= 0 && (buf = tb.buffer) != null) {
                        if (numberNegative) {
                            l = -NumberParser.parseLong(buf, tb.start + 1, tb.length - 1);
                        } else {
                            l = NumberParser.parseLong(buf, tb.start, tb.length);
                        }
                    } else {
                        if (!numberNegative) {
                            l = NumberParser.parseLong(tb.currentBuffer, 0, tb.currentLength);
                        } else {
                            l = -NumberParser.parseLong(tb.currentBuffer, 1, tb.currentLength - 1);
                        }
                    }
                    // Might still fit in int, need to check
                    if (numberLength == 10) {
                        if (numberNegative) {
                            if (l >= Integer.MIN_VALUE) {
                                numberInt = (int) l;
                                numberTypesSet = NR_INT;
                                return;
                            }
                        } else {
                            if (l <= Integer.MAX_VALUE) {
                                numberInt = (int) l;
                                numberTypesSet = NR_INT;
                                return;
                            }
                        }
                    }
                    numberLong = l;
                    numberTypesSet = NR_LONG;
                    return;
                }

                // Longer numbers are checked against the long limit, as text, for their sign.
                String numStr = tb.asString();
                try {
                    int len = numberLength;
                    char[] curBuf = tb.getCharArray();
                    int start = tb.start;
                    if (start < 0) {
                        start = 0;
                    }
                    String str;
                    if (numberNegative) {
                        // Skips the minus sign so that only digits are compared with
                        // LONG_MIN_DIGITS.
                        start++;
                        str = NumberParser.LONG_MIN_DIGITS;
                    } else {
                        str = NumberParser.LONG_MAX_STRING;
                    }
                    int cmpLen = str.length();
                    if (len >= cmpLen) {
                        // Same length as the long limit: compare digit by digit
                        boolean fitsLong = false;
                        // A number longer than the limit text never fits; one of equal length is
                        // compared digit by digit, and the first differing digit decides.
                        if (len <= cmpLen) {
                            fitsLong = true;
                            for (int i = 0; i < cmpLen; ++i) {
                                // For example, 9223372036854775808 against 9223372036854775807
                                // differs only in the last digit by +1, so it goes to BigInteger.
                                // An exact match leaves fitsLong true.
                                int diff = curBuf[start + i] - str.charAt(i);
                                if (diff != 0) {
                                    fitsLong = (diff < 0);
                                    break;
                                }
                            }
                        }
                        if (fitsLong) {
                            numberLong = Long.parseLong(numStr);
                            numberTypesSet = NR_LONG;
                            return;
                        }
                        numberBigInt = new BigInteger(numStr);
                        numberTypesSet = NR_BIGINT;
                        return;
                    }
                    numberLong = Long.parseLong(numStr);
                    numberTypesSet = NR_LONG;
                    return;

                } catch (NumberFormatException nex) {
                    String msg = StringUtils.concat("Malformed numeric value '", numStr, "'");
                    throw new RequestException(this, msg, nex);
                }
            }

            if (currentToken == TokenType.VALUE_NUMBER_FLOAT) {
                try {
                    if (expType == NR_BIGDECIMAL) {
                        numberBigDecimal = tb.toBigDecimal();
                        numberTypesSet = NR_BIGDECIMAL;
                        return;
                    }

                    String numStr = tb.asString();
                    numberDouble = "2.2250738585072012e-308".equals(numStr) ? Double.MIN_VALUE : Double.parseDouble(numStr);
                    numberTypesSet = NR_DOUBLE;
                    return;
                } catch (NumberFormatException nex) {
                    String msg = "Malformed numeric value '"+tb.asString()+"'";
                    throw new RequestException(this, msg, nex);
                }
            }
            // Reached only when the current token is neither kind of number.
            ErrorReporter.reportError("Current token (", currentToken, ") not numeric, can not use numeric value accessors", this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
