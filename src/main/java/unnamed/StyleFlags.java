/*
 * Fixed set of five flag combinations, stored in VALUES so that VALUES[mode] gives the instance
 * for that mode.
 */
package unnamed;

public final class StyleFlags {
    public static final StyleFlags[] VALUES;
    public static final StyleFlags DISABLED;
    public static final StyleFlags NONE;
    public static final StyleFlags LOOSE;
    public static final StyleFlags STRICT;
    public final int mode;
    public final boolean enabled;
    public final boolean flagged;

    static {
        // Only mode 1 has flagged true and only mode 2 has enabled false; modes 0, 3 and 4 differ
        // only by mode. Mode 1 has no named constant and is reachable only through VALUES[1].
        NONE = new StyleFlags(0, true, false);
        StyleFlags mixed = new StyleFlags(1, true, true);
        StyleFlags disabled = new StyleFlags(2, false, false);
        StyleFlags loose = new StyleFlags(3, true, false);
        StyleFlags strict = new StyleFlags(4, true, false);
        DISABLED = disabled;
        StyleFlags[] styleFlagsArr = new StyleFlags[5];
        styleFlagsArr[0] = NONE;
        styleFlagsArr[1] = mixed;
        styleFlagsArr[2] = disabled;
        styleFlagsArr[3] = loose;
        styleFlagsArr[4] = strict;
        VALUES = styleFlagsArr;
        LOOSE = loose;
        STRICT = strict;
    }

    public StyleFlags(int mode, boolean enabled, boolean flagged) {
        this.mode = mode;
        this.enabled = enabled;
        this.flagged = flagged;
    }
}
