/*
 * Holds a shared default PreferenceList built from one CandidateFactory.
 */
package unnamed;

public interface DefaultHolder {
    PreferenceList DEFAULT = PreferenceList.of(new CandidateFactory((byte) 0));
}
