package unnamed;

public interface ResultFactory {
    HttpResponse convert(RawResponse response);
}
