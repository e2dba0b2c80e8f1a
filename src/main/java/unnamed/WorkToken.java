package unnamed;

/**
 * One start request of a unit of work. WorkProcessor keeps the tokens of each running work, and a
 * token stops the work only if it was registered for it; tokens compare by identity.
 */
public final class WorkToken {
    public final CacheKey5 id;

    public WorkToken(CacheKey5 id) {
        id.getClass();
        this.id = id;
    }
}
