/*
 * Chooses display titles for seasons from a list of SeasonEntry records, matched by their number
 * a. pickTitle returns an entry's g only when isUsableTitle accepts the entry's d name, and
 * returns the caller's fallback otherwise. findLeadingEntry returns the entry for a season only
 * when it and the highest-numbered entry both have usable names and their e values are at least 5
 * apart. A null list, or no entry with the requested number, yields the fallback or null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

public abstract class SeasonTitleUtil {
    /**
     * containsMatchIn searches anywhere in the name and \s* allows zero spaces, so "Season 2",
     * "Part2" and "The Book 3 Saga" are all rejected.
     */
    public static final Regex seasonRegex = new Regex("(?i)(season|series|part|book|volume)\\s*\\d+");
    /**
     * Matches names whose last token is a number preceded by whitespace, such as "Chapter 12";
     * "Vol12" does not match this pattern.
     */
    public static final Regex trailingNumberRegex = new Regex(".*\\s\\d+$");

    public static String pickTitle(int seasonNumber, String fallback, List list) {
        Object match;
        // Throws NullPointerException for a null fallback, even when the list is null.
        fallback.getClass();
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The first entry with the requested number wins; later duplicates are never
                    // consulted.
                    if (((SeasonEntry) next).a == seasonNumber) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            SeasonEntry entry = (SeasonEntry) match;
            if (entry != null) {
                String title = entry.g;
                // Both tests must pass. For example, an entry named "Specials" falls back even
                // when its g holds text.
                if (isUsableTitle(entry) && !StringUtils.k0(title)) {
                    return title;
                }
                return fallback;
            }
            return fallback;
        }
        return fallback;
    }

    public static boolean isUsableTitle(SeasonEntry entry) {
        String name = StringUtils.F0(entry.d).toString();
        // The name tested is StringUtils.F0 of d. "Specials" is rejected in any letter case.
        if (name.length() > 0 && !seasonRegex.containsMatchIn(name) && !trailingNumberRegex.containsMatchIn(name) && !name.equalsIgnoreCase("Specials")) {
            return true;
        }
        return false;
    }

    public static SeasonEntry findLeadingEntry(int seasonNumber, List list) {
        if (list != null) {
            Object match = null;
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((SeasonEntry) next).a == seasonNumber) {
                        match = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            SeasonEntry entry = (SeasonEntry) match;
            if (entry != null) {
                // entry with the highest number
                Object latest;
                // Strict less-than keeps the first entry among ties for the highest number. The
                // list cannot be empty here, because a match was already found.
                Iterator it2 = list.iterator();
                if (!it2.hasNext()) {
                    latest = null;
                } else {
                    latest = it2.next();
                    if (it2.hasNext()) {
                        int maxNumber = ((SeasonEntry) latest).a;
                        do {
                            Object next2 = it2.next();
                            int number = ((SeasonEntry) next2).a;
                            if (maxNumber < number) {
                                latest = next2;
                                maxNumber = number;
                            }
                        } while (it2.hasNext());
                    }
                }
                SeasonEntry latestEntry = (SeasonEntry) latest;
                // Comparing numbers rather than references rules out the case where the requested
                // season is itself the highest.
                if (latestEntry != null && entry.a != latestEntry.a && isUsableTitle(entry) && isUsableTitle(latestEntry)) {
                    Integer start = entry.e;
                    if (start != null) {
                        int intValue = start.intValue();
                        Integer end = latestEntry.e;
                        // Example: e values 2010 and 2016 differ by 6, so entry is returned, while
                        // 2010 and 2014 differ by 4 and give null. A null e on either side also
                        // gives null, and a negative difference never passes.
                        if (end != null && end.intValue() - intValue >= 5) {
                            return entry;
                        }
                    }
                }
            }
        }
        return null;
    }
}
