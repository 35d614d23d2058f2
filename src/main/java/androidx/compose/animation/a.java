package androidx.compose.animation;

/** Outlined string building under a shortened name: c starts a StringBuilder with five parts. */
public final class a {
    private a() {
    }

    public static StringBuilder c(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
