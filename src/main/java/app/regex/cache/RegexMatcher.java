package app.regex.cache;

import app.regex.PatternSpec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tests text against the regular expression held by a {@link PatternSpec},
 * reusing compiled patterns from a cache.
 */
public final class RegexMatcher
{
    /**
     * Cache holds at most 100 compiled patterns; older entries are dropped once more distinct
     * patterns are used.
     */
    public final PatternCache patternCache = new PatternCache(100);

    /**
     * Tests whether the given input matches the pattern of the given spec.
     * A match of only the start of the input counts when allowPrefix is true.
     *
     * @param input      the text to test
     * @param regex      holder of the pattern; an empty pattern never matches
     * @param allowPrefix whether a match of only the start of the input is enough
     * @return true if the input matches
     */
    public boolean matchesPattern(CharSequence input, PatternSpec regex, boolean allowPrefix)
    {
        boolean flag = false;

        String pattern = regex.pattern;

        if (pattern.length() == 0)
        {
            flag = false;
        }
        else
        {
            Pattern p = patternCache.getPattern(pattern);
            Matcher m = p.matcher(input);

            // A full match also satisfies lookingAt, so checking the prefix first lets one matcher
            // answer both cases; a non-matching prefix always returns false.
            if (m.lookingAt())
            {
                flag = m.matches();
                // A prefix-only match is accepted only when allowPrefix is true.
                if (! flag && allowPrefix) flag = true;
            }
        }

        return flag;
    }
}
