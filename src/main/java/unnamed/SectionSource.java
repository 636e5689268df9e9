package unnamed;

/** Where a home tab's extra rows come from (TaskRunner kind 6 reads them as a SectionOverride). */
public abstract class SectionSource {
}
