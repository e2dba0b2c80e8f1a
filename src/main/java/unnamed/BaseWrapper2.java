package unnamed;

// The common base of two small holder classes (BaseTaskWrapper, PlaceholderSubclass); plain: nothing reads it as the base, so it holds nothing of its own.
public abstract class BaseWrapper2 {
}
