package unnamed;

/**
 * The throwaway step of a licence checker's decoy block (the TCX export's InstallChecker block,
 * guarded by stage < reportLimit). Like the pixel loops and string splits beside it, it does no
 * work that anything reads: the four tokens are accepted and dropped.
 */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static void run(String first, String second, String third, String fourth) {
    }
}
