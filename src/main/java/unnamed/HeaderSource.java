package unnamed;

// A server response whose headers a HeaderAdapter reads and writes (the HTTP/1 ResponseSource or the HTTP/2 Http2ResponseHeaders); the adapter casts it to the one its kind names, so it adds no members.
public interface HeaderSource {
}
