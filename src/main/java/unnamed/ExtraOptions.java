package unnamed;

/**
 * Extra options that a NamedResource may be given; plain: NamedResource ignores them and nothing
 * in the checkout creates one, so no option stands here.
 */
public class ExtraOptions {
}
