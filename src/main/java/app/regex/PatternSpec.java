package app.regex;

/**
 * Holds the regular expression that RegexMatcher tests text against.
 */
public class PatternSpec {

    /** The pattern; an empty one never matches. */
    public String pattern = "";
}
