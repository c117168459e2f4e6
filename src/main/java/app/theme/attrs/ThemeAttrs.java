package app.theme.attrs;

/**
 * Holds a fixed array of attribute resource ids.
 */
public final class ThemeAttrs
{
    /**
     * Order matters if callers index into this array.
     */
    public static final int[] attrIds =
    {
        2130969494,
        2130969495,
        2130969496,
        2130969497,
        2130969507,
        2130969508,
        2130969509
    };
}
