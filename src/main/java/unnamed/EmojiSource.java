package unnamed;

// The span factory that the emoji processor (CycleChartData kind 7) holds; nothing creates that kind, so it has no members.
public interface EmojiSource {
}
