/*
 * Provides CharSequence helpers for containment, counting and equality. contains, containsAny and
 * countMatches return false or 0 on null input instead of throwing. Searches turn both sequences
 * into Strings and use String.indexOf.
 */
package app.mqtt.util;

public final class StringUtils {
    public static boolean contains(CharSequence seq, CharSequence searchSeq) {
        if (seq == null || searchSeq == null) {
            return false;
        }
        // An empty searchSeq still counts as contained, because String.indexOf finds "" at index
        // 0.
        return indexOf(seq, searchSeq, 0) >= 0;
    }

    public static boolean containsAny(CharSequence cs, char[] searchChars) {
        if (isEmpty(cs) || isEmptyArray(searchChars)) {
            return false;
        }
        int csLength = cs.length();
        int searchLength = searchChars.length;
        int csLast = csLength - 1;
        int searchLast = searchLength - 1;
        for (int i = 0; i < csLength; i++) {
            char ch = cs.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    // A high surrogate counts only when the next char of cs also equals the next
                    // search char, so a surrogate pair must line up in full. A high surrogate in
                    // the last search slot matches on its own.
                    if (Character.isHighSurrogate(ch)) {
                        if (j == searchLast) {
                            return true;
                        }
                        if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                            return true;
                        }
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static int countMatches(CharSequence str, CharSequence sub) {
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        while (true) {
            int idx2 = indexOf(str, sub, idx);
            if (idx2 == -1) {
                return count;
            }
            count++;
            // The search resumes after the whole match, so matches never overlap: "aaaa" with "aa"
            // counts 2, not 3.
            idx = idx2 + sub.length();
        }
    }

    public static boolean equalsAny(CharSequence str, CharSequence[] searchStrings) {
        boolean match;
        boolean found = false;
        // Both null counts as a match; a null array with a non-null str gives false, and so does
        // an empty array.
        if (str == null && searchStrings == null) {
            found = true;
        }
        if (searchStrings != null) {
            for (int i = 0; i < searchStrings.length; i++) {
                // Once a match is found, found stays true through the remaining elements; each
                // element's equals is called with str, so str may be null here.
                if (found || searchStrings[i].equals(str)) {
                    match = true;
                } else {
                    match = false;
                }
                found = match;
            }
        }
        return found;
    }

    private static boolean isEmptyArray(char[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    private static char[] toCharArray(CharSequence cs) {
        if (cs instanceof String) {
            return ((String) cs).toCharArray();
        }
        int sz = cs.length();
        char[] array = new char[cs.length()];
        for (int i = 0; i < sz; i++) {
            array[i] = cs.charAt(i);
        }
        return array;
    }

    private static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
        // For a non-empty search, a start past the end gives -1.
        return cs.toString().indexOf(searchChar.toString(), start);
    }
}
