/*
 * Parses WebVTT cue blocks into CueInfo objects with styled text, then hands the cues out in time
 * order. parseCue reads a timing match and the text lines that follow it, and reads the cue
 * settings. It then turns the markup into spans through parseCueText and applyTag, and adds STYLE
 * rules through applyStyle. deliver cuts the timeline at every cue start and end. It then calls
 * emit once per span, passing the cues active there to the callback.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * media3's WebvttCueParser: a cue block (timing line "start --> end settings", then text lines up
 * to an empty line) to a CueInfo, and the hand-out of the parsed cues by time (SubtitleParser's
 * toCuesWithTiming). Cue text keeps &lt;b&gt;, &lt;i&gt;, &lt;u&gt; as spans and drops the other
 * tags (c, v, lang, ruby, timestamps); STYLE rules aimed at every cue or at the cue's id apply
 * to the whole text.
 */
public final class CueLineParser {
    /**
     * Group 1 is the start, group 2 is the end, and group 3 is any settings text. For example,
     * "00:01.000 --> 00:02.500 align:start" gives "00:01.000", "00:02.500" and " align:start".
     */
    public static final Pattern TIMING_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private CueLineParser() {
    }

    /** Null when a timestamp is malformed. */
    public static CueInfo parseCue(String id, Matcher timing, ParsableByteArray input, List styles) {
        long startTimeUs;
        long endTimeUs;
        try {
            startTimeUs = VttHeaderUtil.parseTimestampUs(timing.group(1));
            endTimeUs = VttHeaderUtil.parseTimestampUs(timing.group(2));
        } catch (NumberFormatException e) {
            ProfileConstants.warn("Skipping cue with bad header: " + timing.group());
            return null;
        }
        StringBuilder text = new StringBuilder();
        String line = input.readLine(StandardCharsets.UTF_8);
        while (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
            line = input.readLine(StandardCharsets.UTF_8);
        }
        String align = "center";
        float cueLine = Float.NaN;
        float position = Float.NaN;
        float size = Float.NaN;
        String settings = timing.group(3);
        if (settings != null) {
            // A setting with no colon, or one that starts with a colon, is skipped. Unknown names
            // are ignored. A bad number skips only that setting and leaves its value NaN.
            for (String setting : settings.trim().split("\\s+")) {
                int colon = setting.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String name = setting.substring(0, colon);
                String value = setting.substring(colon + 1);
                try {
                    if ("align".equals(name)) {
                        align = value;
                    } else if ("line".equals(name)) {
                        cueLine = parseNumber(value);
                    } else if ("position".equals(name)) {
                        position = parseNumber(value);
                    } else if ("size".equals(name)) {
                        size = parseNumber(value);
                    }
                } catch (NumberFormatException e) {
                    ProfileConstants.warn("Skipping bad cue setting: " + setting);
                }
            }
        }
        SpannableStringBuilder spanned = parseCueText(text.toString());
        if (styles != null) {
            for (Object o : styles) {
                CssStyle style = (CssStyle) o;
                // A null id is matched as the empty string, so only rules without a target id
                // apply to it.
                if (style.appliesToCue(id == null ? "" : id)) {
                    applyStyle(spanned, style, 0, spanned.length());
                }
            }
        }
        return new CueInfo(id, startTimeUs, endTimeUs, spanned, align, cueLine, position, size);
    }

    /** "50%" and "50" to 50; a ",start" alignment suffix is dropped. */
    private static float parseNumber(String value) {
        // For example, "10%,start" becomes "10%", then "10", and parses to 10.0.
        int comma = value.indexOf(',');
        if (comma != -1) {
            value = value.substring(0, comma);
        }
        if (value.endsWith("%")) {
            value = value.substring(0, value.length() - 1);
        }
        return Float.parseFloat(value);
    }

    /**
     * Open tags sit on a stack together with the output offset where they began. A closing tag
     * pops and applies tags until it reaches its own name, so "<b>a<i>b</b>c" makes "b" italic and
     * "ab" bold. A close with no match pops every open tag.
     */
    static SpannableStringBuilder parseCueText(String markup) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Deque<Object[]> open = new ArrayDeque<>();
        int i = 0;
        int n = markup.length();
        while (i < n) {
            char c = markup.charAt(i);
            if (c == '<') {
                int end = markup.indexOf('>', i + 1);
                // An unterminated '<' swallows the rest of the line as a tag.
                if (end == -1) {
                    end = n;
                }
                String tag = markup.substring(i + 1, end);
                i = end + 1;
                if (tag.isEmpty()) {
                    continue;
                }
                boolean closing = tag.charAt(0) == '/';
                // The name is cut at a space, dot or tab, so "c.yellow" becomes "c" and "v Bob"
                // becomes "v".
                String name = (closing ? tag.substring(1) : tag).trim().split("[ .\t]", 2)[0];
                if (!closing) {
                    // A name that starts with a digit, such as an inline timestamp, is never
                    // pushed, so it styles nothing.
                    if (!name.isEmpty() && !Character.isDigit(name.charAt(0))) {
                        open.push(new Object[]{name, out.length()});
                    }
                    continue;
                }
                // close up to the matching open tag
                while (!open.isEmpty()) {
                    Object[] top = open.pop();
                    applyTag(out, (String) top[0], (Integer) top[1], out.length());
                    if (top[0].equals(name)) {
                        break;
                    }
                }
            } else if (c == '&') {
                int semi = markup.indexOf(';', i + 1);
                int space = markup.indexOf(' ', i + 1);
                // An '&' with no later ';', or with a space before it, is kept as a literal
                // character.
                if (semi == -1 || (space != -1 && space < semi)) {
                    out.append(c);
                    i++;
                    continue;
                }
                String entity = markup.substring(i + 1, semi);
                switch (entity) {
                    case "lt":
                        out.append('<');
                        break;
                    case "gt":
                        out.append('>');
                        break;
                    case "amp":
                        out.append('&');
                        break;
                    case "nbsp":
                        out.append(' ');
                        break;
                    case "lrm":
                    case "rlm":
                        break;
                    // An unknown entity is dropped from the output, apart from the warning.
                    default:
                        ProfileConstants.warn("ignoring unsupported entity: '&" + entity + ";'");
                        break;
                }
                i = semi + 1;
            } else {
                out.append(c);
                i++;
            }
        }
        // Tags still open at the end are closed at the text's end, innermost first.
        while (!open.isEmpty()) {
            Object[] top = open.pop();
            applyTag(out, (String) top[0], (Integer) top[1], out.length());
        }
        return out;
    }

    private static void applyTag(SpannableStringBuilder out, String name, int start, int end) {
        // Android rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans, so an empty range is
        // skipped, as with "<b></b>".
        if (start >= end) {
            return;
        }
        switch (name) {
            case "b":
                out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "i":
                out.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "u":
                out.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                break;
        }
    }

    /**
     * Only a value of exactly 1 turns a flag on. The font family, font size and ruby settings are
     * not applied here.
     */
    private static void applyStyle(SpannableStringBuilder out, CssStyle style, int start, int end) {
        if (start >= end) {
            return;
        }
        if (style.hasFontColor) {
            out.setSpan(new ForegroundColorSpan(style.fontColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style.hasBackgroundColor) {
            out.setSpan(new BackgroundColorSpan(style.backgroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style.bold == 1) {
            out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style.italic == 1) {
            out.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style.underline == 1) {
            out.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style.linethrough == 1) {
            out.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Hands the cues out by time, as SubtitleParser.toCuesWithTiming does for a legacy subtitle:
     * one CueGroup (start in ms, the CueInfos showing) per span between cue boundaries, an empty
     * one where no cue shows; from output.startTimeUs on, then the earlier spans when
     * outputAllCues.
     */
    public static void deliver(List cues, SubtitleOutput output, OutputCallback callback) {
        // The TreeSet sorts and de-duplicates every boundary, so touching cues share one boundary.
        TreeSet<Long> times = new TreeSet<>();
        for (Object o : cues) {
            CueInfo cue = (CueInfo) o;
            times.add(cue.startTimeUs);
            times.add(cue.endTimeUs);
        }
        Long[] events = times.toArray(new Long[0]);
        int first = 0;
        // first becomes the last boundary at or before output.startTimeUs, or 0. With cues [1 s, 3
        // s) and [2 s, 4 s) and a start of 2.5 s, the boundaries are 1, 2, 3 and 4 s, and first is
        // 1.
        while (first + 1 < events.length && events[first + 1] <= output.startTimeUs) {
            first++;
        }
        // In that example, spans start at 2 s (sent as 2.5 s, both cues) and at 3 s (the second
        // cue). The last boundary opens no span, and no cues means no callbacks at all.
        for (int i = first; i < events.length - 1; i++) {
            emit(cues, Math.max(events[i], output.startTimeUs), events[i], callback);
        }
        if (output.outputAllCues) {
            // These are the spans before first, sent after the later ones at their own start
            // times.
            for (int i = 0; i < first && i < events.length - 1; i++) {
                emit(cues, events[i], events[i], callback);
            }
        }
    }

    private static void emit(List cues, long fromUs, long eventUs, OutputCallback callback) {
        ArrayList showing = new ArrayList();
        for (Object o : cues) {
            CueInfo cue = (CueInfo) o;
            // A cue shows from its start, inclusive, up to its end, exclusive, checked at the
            // span's opening boundary.
            if (cue.startTimeUs <= eventUs && eventUs < cue.endTimeUs) {
                showing.add(cue);
            }
        }
        // The start is converted to milliseconds by integer division, which drops any remaining
        // microseconds.
        callback.accept(new CueGroup(fromUs / 1000, showing));
    }
}
