/*
 * Holds a source's title, options, metrics converter, layout, extras and policy as an immutable
 * value. equals compares all six fields, while hashCode leaves out the policy.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SourceConfig {
  public final String title;
  public final SourceOptions options;
  public final Metrics converter;
  public final SourceLayout layout;
  public final SourceExtras extras;
  public final UnitValue policy;

  static {
    TimestampHolder timestamps = new TimestampHolder();
    new Placeholder();
    List emptyList = Collections.EMPTY_LIST;
    UnmodifiableListIterator preferences = PreferenceList.iterator;
    PreferenceList candidates = PreferenceList.EMPTY;
    MetricsBuilder metricsBuilder = new MetricsBuilder();
    UnitValue unit = UnitValue.INSTANCE;
    new SourceExtras(timestamps);
    new Metrics(metricsBuilder);
    SourceLayout defaultLayout = SourceLayout.DEFAULT;
    Utils.validateAll(0, 1, 2, 3, 4);
    MathUtil.capacity(5);
  }

  public SourceConfig(String title, SourceExtras extras, SourceOptions options, Metrics converter, SourceLayout layout, UnitValue policy) {
     super();
     this.title = title;
     this.options = options;
     this.converter = converter;
     this.layout = layout;
     this.extras = extras;
     this.policy = policy;
  }

  @Override
  public final boolean equals(Object other) {
    // title, options, layout and policy are compared null-tolerantly, but extras and converter are
    // compared by calling their own equals, so a null in either throws.
    if (this != other) {
      if (other instanceof SourceConfig) {
        SourceConfig that = (SourceConfig) other;
        if (Objects.equals(title, that.title) && extras.equals(that.extras) && Objects.equals(options, that.options)
            && converter.equals(that.converter) && Objects.equals(layout, that.layout)
            && Objects.equals(policy, that.policy)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  // The policy is not part of the hash.
  @Override
  public final int hashCode() {
    // title must be non-null here; options is the only field hashed null-tolerantly. Two configs
    // that differ only in policy are unequal but hash the same.
    int result = title.hashCode() * 31;
    result = (result + (options != null ? options.hashCode() : 0)) * 31;
    result = (converter.hashCode() + result) * 31;
    result = (extras.hashCode() + result) * 31;
    result = (layout.hashCode() + result) * 31;
    return result;
  }
}
