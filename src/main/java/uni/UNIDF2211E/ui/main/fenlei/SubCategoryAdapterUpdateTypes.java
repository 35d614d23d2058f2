package uni.UNIDF2211E.ui.main.fenlei;

import enums.EnumOrdinals;

/** Maps each update type passed to {@link SubCategoryAdapter#applyUpdate} to the action it runs. */
public final class SubCategoryAdapterUpdateTypes {
    /**
     * Index i holds the action for update type i + 1; entries never assigned stay 0, which
     * applyUpdate treats as no action.
     */
    public static final int[] ACTIONS = new int[EnumOrdinals.values(2).length];

    static {
        // Each lookup is guarded by its own try, so a NoSuchFieldError for one entry leaves the
        // other entry assigned.
        try {
            ACTIONS[EnumOrdinals.ordinal(1)] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ACTIONS[EnumOrdinals.ordinal(2)] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
