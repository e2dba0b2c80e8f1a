package unnamed;

// Receives what a group of synthetic-member providers makes for a name (ConstantsGroup.collectTargets hands it on to each provider); nothing in the checkout adds to it or reads it, so it is plain.
public interface TargetCollector {
}
