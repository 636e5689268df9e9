/*
 * Turns a data object into a Uri for loading, choosing the conversion by a kind byte fixed at
 * construction. Kind 0 reads a Uri's string, kinds 1 and 2 a File or okio Path, kind 3 an Android
 * resource id, and any other kind a plain String. Each result comes from RemoteConfig.parse or
 * RemoteConfig.fromPath.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class UriFetchMapper {
   /**
    * Picks the branch in createFetcher and fixes which type data is cast to.
    */
   public final byte kind;

   public UriFetchMapper(byte kind) {
      super();
      this.kind = kind;
   }

   public final Uri createFetcher(Object data, PlayerConfig options) {
      switch (this.kind) {
         case 0:
            return RemoteConfig.parse(((Uri)data).toString());
         case 1:
            return RemoteConfig.fromPath(((File)data).getPath());
         case 2:
            return RemoteConfig.fromPath(((okio.Path)data).toString());
         case 3: {
            // The options are read only here, for the context used to check the id and name the
            // package.
            int resId = ((Number)data).intValue();
            Context context = options.context;

            // Only ids that resolve to an existing resource entry are mapped.
            try {
               if (context.getResources().getResourceEntryName(resId) == null) {
                  return null;
               }
            } catch (Resources.NotFoundException e) {
               return null;
            }

            // Builds an android.resource URI with the app's package name and the numeric id, for
            // example ending in "/" followed by the id.
            return RemoteConfig.parse("android.resource://" + context.getPackageName() + "/" + resId);
         }
         default:
            return RemoteConfig.parse((String)data);
      }
   }
}
