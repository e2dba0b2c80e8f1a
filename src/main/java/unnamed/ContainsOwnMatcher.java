package unnamed;

public final class ContainsOwnMatcher extends Filter {
    public final String value;

    public ContainsOwnMatcher(String str) {
        this.value = SelectorUtils.normalize(str);
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode element) {
        return SelectorUtils.normalize(element.ownText()).contains(this.value);
    }

    @Override
    public final String toString() {
        return StringUtils.concat(":containsOwn(", this.value, ")");
    }
}
