/*
 * Mutable builder for a PlayerConfig. It starts either blank on PlayerDefaults.DEFAULT or copied
 * from an existing config, including that config's raw style values. build() fills each unset
 * style from the defaults for the config's resolved fields. It also stores the raw, possibly null
 * values in a new Styles, so a builder made from the result can still tell which values were set
 * explicitly.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import okio.FileSystem;

public final class PlayerConfigBuilder {
   public final Context context;
   public PlayerDefaults defaults;
   public Object source;
   public ImageTarget dataSource;
   public Map extras;
   /**
    * When true, build() takes an immutable copy of extras. When false, it uses the map as is and
    * requires it to be non-null. Both constructors leave it false.
    */
   public boolean mapIsShared;
   public CachePolicy primaryStyle;
   public CachePolicy secondaryStyle;
   public CachePolicy tertiaryStyle;
   public SizeResolver shape;
   public Scale typography;
   public Precision animation;
   /**
    * Must be an ImageRef or an Extras; any other type makes build() throw AssertionError.
    */
   public Object overrides;

   public PlayerConfigBuilder(PlayerConfig config, Context context) {
      this.context = context;
      this.defaults = config.defaults;
      this.source = config.source;
      this.dataSource = config.dataSource;
      this.extras = config.extras;
      Styles styles = config.styles;
      this.primaryStyle = styles.primaryStyle;
      this.secondaryStyle = styles.secondaryStyle;
      this.tertiaryStyle = styles.tertiaryStyle;
      this.shape = styles.shape;
      this.typography = styles.typography;
      this.animation = styles.animation;
      this.overrides = config.overrides;
   }

   public PlayerConfigBuilder(Context context) {
      this.context = context;
      this.defaults = PlayerDefaults.DEFAULT;
      this.source = null;
      this.dataSource = null;
      this.extras = EmptyMap.INSTANCE;
      this.primaryStyle = null;
      this.secondaryStyle = null;
      this.tertiaryStyle = null;
      this.shape = null;
      this.typography = null;
      this.animation = null;
      this.overrides = Extras.EMPTY;
   }

   public final PlayerConfig build() {
      Object source;
      // A missing source is replaced by NullRequestData.INSTANCE rather than left null.
      if (this.source == null) {
         source = NullRequestData.INSTANCE;
      } else {
         source = this.source;
      }

      ImageTarget dataSource = this.dataSource;
      Map extras = this.extras;
      Map resolvedExtras;
      if (this.mapIsShared) {
         extras.getClass();
         resolvedExtras = Strings.immutableCopy(TypeIntrinsics.asMutableMap(extras));
      } else {
         if (extras == null) {
            throw new AssertionError();
         }

         resolvedExtras = extras;
      }

      resolvedExtras.getClass();
      PlayerDefaults defaults = this.defaults;
      // The engine and the three dispatchers always come from the defaults, because the builder
      // has no fields to override them.
      FileSystem engine = defaults.engine;
      CoroutineContext primaryDispatcher = defaults.primaryDispatcher;
      CoroutineContext secondaryDispatcher = defaults.secondaryDispatcher;
      CoroutineContext tertiaryDispatcher = defaults.tertiaryDispatcher;
      // Each style follows the same rule: the builder's value if set, otherwise the defaults'. For
      // example, a null secondaryStyle resolves to defaults.secondaryStyle.
      CachePolicy primary = this.primaryStyle;
      if (primary == null) {
         primary = defaults.primaryStyle;
      }

      CachePolicy style = this.secondaryStyle;
      CachePolicy secondary;
      if (style == null) {
         secondary = defaults.secondaryStyle;
      } else {
         secondary = style;
      }

      style = this.tertiaryStyle;
      CachePolicy tertiary;
      if (style == null) {
         tertiary = defaults.tertiaryStyle;
      } else {
         tertiary = style;
      }

      // The same Fonts.DEFAULT fills all three font slots of the config.
      Fonts fonts = Fonts.DEFAULT;
      SizeResolver shape = this.shape;
      if (shape == null) {
         shape = defaults.shape;
      }

      Scale typography = this.typography;
      if (typography == null) {
         typography = defaults.typography;
      }

      Precision animation = this.animation;
      if (animation == null) {
         animation = defaults.animation;
      }

      Object overrides = this.overrides;
      Extras imageSource;
      if (overrides instanceof ImageRef) {
         ImageRef ref = (ImageRef) overrides;
         // An ImageRef's entries are copied into an immutable map wrapped in a new Extras.
         imageSource = new Extras(Strings.immutableCopy(ref.entries));
      } else {
         if (!(overrides instanceof Extras)) {
            throw new AssertionError();
         }

         imageSource = (Extras) overrides;
      }

      // Built from the unresolved fields, not from primary, secondary and the other resolved
      // locals.
      Styles styles = new Styles(this.primaryStyle, this.secondaryStyle, this.tertiaryStyle, this.shape, this.typography, this.animation);
      PlayerDefaults currentDefaults = this.defaults;
      return new PlayerConfig(this.context, source, dataSource, resolvedExtras, engine, primary, secondary, tertiary, primaryDispatcher, secondaryDispatcher, tertiaryDispatcher, fonts, fonts, fonts, shape, typography, animation, imageSource, styles, currentDefaults);
   }
}
