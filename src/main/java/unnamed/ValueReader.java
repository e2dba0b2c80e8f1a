package unnamed;

/**
 * Gives the type that a return-type check expects, looked up in the built-ins it is handed
 * (IntReader gives the primitive Int).
 */
public interface ValueReader extends Function1 {
}
