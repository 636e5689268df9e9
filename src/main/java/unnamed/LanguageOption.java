package unnamed;

/**
 * One selectable UI language (AppLanguages.LANGUAGES): its code ("fr", also the i18n asset file
 * name), the locale tag applied as the default Locale ("fr-FR"), its name in its own language, and
 * whether it is written right to left.
 */
public final class LanguageOption {
    public final String code;
    public final String localeTag;
    public final String label;
    public final boolean rtl;

    public LanguageOption(String code, String localeTag, String label, boolean rtl) {
        this.code = code;
        this.localeTag = localeTag;
        this.label = label;
        this.rtl = rtl;
    }

    @Override
    public String toString() {
        return "LanguageOption(code=" + this.code + ", localeTag=" + this.localeTag + ", label=" + this.label + ", rtl=" + this.rtl + ')';
    }
}
