/*
 * Base class for HTML tree builders. parse sets up the document, reader, tokeniser and element
 * stack, then pulls tokens one at a time and hands each to the subclass's processToken until a
 * token of type 6 has been processed. Afterwards it closes the input and drops the per-parse
 * state. processStartTag and processEndTag let subclasses inject tags by name, reusing shared
 * token instances where possible.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

public abstract class TreeConstructor {
    public TextNormalizer treeBuilder;
    public ArrayList<ElementNode> stack;
    public String baseUri;
    public Tokeniser tokeniser;
    public HtmlDocument document;
    public ElementStyle settings;
    public CharacterReader reader;
    public TokenBase currentToken;
    public final EmptyBuilder startTag = new EmptyBuilder();
    public final XmlClosingTag endTag = new XmlClosingTag();

    public abstract TextNormalizer createTreeBuilder();

    public abstract boolean processToken(TokenBase token);

    /**
     * Returns the top of the open-element stack, or null when the stack is empty.
     */
    public final ElementNode currentElement() {
        int size = this.stack.size();
        return size > 0 ? (ElementNode) this.stack.get(size - 1) : null;
    }

    public void initialiseParse(Reader input, String baseUri, ElementStyle settings) {
        // With a null base URI an error is logged and none of the parse state is set up.
        if (baseUri == null) {
            Logger2.error("BaseURI must not be null");
            return;
        }
        this.document = new HtmlDocument(baseUri);
        this.document.parseSettings = settings;
        this.settings = settings;
        this.treeBuilder = settings.textNormalizer;
        this.reader = new CharacterReader(input);
        this.currentToken = null;
        this.tokeniser = new Tokeniser(this.reader, settings.tokenOptions);
        // The stack starts with room for 32 open elements.
        this.stack = new ArrayList(32);
        this.baseUri = baseUri;
    }

    public final HtmlDocument parse(Reader input, String baseUri, ElementStyle settings) {
        initialiseParse(input, baseUri, settings);
        Tokeniser tokeniser = this.tokeniser;
        TokenBase token;
        do {
            // A single character token instance is reused for every text run.
            CharacterToken charToken = tokeniser.charToken;
            token = charToken;
            // Advance the tokeniser state until a token is ready to emit
            while (!tokeniser.emitPending) {
                tokeniser.state.read(tokeniser, tokeniser.reader);
            }
            StringBuilder charsBuilder = tokeniser.charsBuilder;
            // Buffered text is emitted first, and emitPending stays set. The next loop pass
            // therefore skips reading and emits the pending token, so text that precedes a tag
            // arrives before the tag. charsString is used next, and only after that the pending
            // token.
            if (charsBuilder.length() != 0) {
                String chars = charsBuilder.toString();
                charsBuilder.delete(0, charsBuilder.length());
                tokeniser.charsString = null;
                charToken.data = chars;
            } else {
                String charsString = tokeniser.charsString;
                if (charsString != null) {
                    charToken.data = charsString;
                    tokeniser.charsString = null;
                } else {
                    tokeniser.emitPending = false;
                    token = tokeniser.pendingToken;
                }
            }
            processToken(token);
            // Clearing after processing stops reused token instances from carrying data into the
            // next token.
            token.clear();
        } while (token.type != 6);
        CharacterReader reader = this.reader;
        Reader source = reader.input;
        // Closing errors are ignored, but the finally block always releases the reader's buffers.
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                // Errors while closing the input are ignored
            } finally {
                reader.input = null;
                reader.charBuf = null;
                reader.cache = null;
            }
        }
        // The per-parse state is dropped while the built document is kept, so a new parse must
        // start with initialiseParse.
        this.reader = null;
        this.tokeniser = null;
        this.stack = null;
        return this.document;
    }

    public final boolean processEndTag(String name) {
        // If the shared end-tag instance is the token being processed right now, a fresh one is
        // built. Resetting the shared instance would overwrite that token while it is in use.
        if (this.currentToken == this.endTag) {
            XmlClosingTag newXmlClosingTag = new XmlClosingTag();
            newXmlClosingTag.setRawText(name);
            return processToken(newXmlClosingTag);
        }
        this.endTag.resetState();
        this.endTag.setRawText(name);
        return processToken(this.endTag);
    }

    public final void processStartTag(String name) {
        // Same rule as processEndTag: a start tag already in use is never reset underneath its
        // current processing.
        if (this.currentToken == this.startTag) {
            EmptyBuilder newEmptyBuilder = new EmptyBuilder();
            newEmptyBuilder.setRawText(name);
            processToken(newEmptyBuilder);
            return;
        }
        this.startTag.resetState();
        this.startTag.setRawText(name);
        processToken(this.startTag);
    }
}
