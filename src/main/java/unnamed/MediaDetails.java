/*
 * Immutable value holder for one title's detail data, from text fields and rating numbers to lists
 * of cast, seasons, providers and reviews. The constructor stores each argument as given.
 * toString, hashCode and equals all read the same sixteen fields, so a field added to the
 * constructor must also be added to all three to keep equal objects hashing alike.
 */
package unnamed;

import java.util.List;

public final class MediaDetails {
   public final String meta;
   public final String tagline;
   public final List cast;
   public final List related;
   public final String trailerKey;
   public final String certification;
   /**
    * score and runtimeMinutes are boxed so they can be null, while voteCount is a plain int and
    * always holds a value.
    */
   public final Double score;
   public final int voteCount;
   public final Integer runtimeMinutes;
   public final List<Season> seasons;
   public final List providers;
   public final List reviews;
   public final CollectionInfo collection;
   public final List info;
   public final String imdbId;
   public final List viewSeasons;

   /**
    * Each argument is assigned directly, so lists passed in are the same objects this instance
    * exposes.
    */
   public MediaDetails(String meta, String tagline, List cast, List related, String trailerKey, String certification, Double score, int voteCount, Integer runtimeMinutes, List seasons, List providers, List reviews, CollectionInfo collection, List info, String imdbId, List viewSeasons) {
      this.meta = meta;
      this.tagline = tagline;
      this.cast = cast;
      this.related = related;
      this.trailerKey = trailerKey;
      this.certification = certification;
      this.score = score;
      this.voteCount = voteCount;
      this.runtimeMinutes = runtimeMinutes;
      this.seasons = seasons;
      this.providers = providers;
      this.reviews = reviews;
      this.collection = collection;
      this.info = info;
      this.imdbId = imdbId;
      this.viewSeasons = viewSeasons;
   }

   /**
    * Lists every field in declaration order after a "Details(" prefix; a null field appends as the
    * text null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("Details(meta=");
      builder.append(meta);
      builder.append(", tagline=");
      builder.append(tagline);
      builder.append(", cast=");
      builder.append(cast);
      builder.append(", related=");
      builder.append(related);
      builder.append(", trailerKey=");
      builder.append(trailerKey);
      builder.append(", certification=");
      builder.append(certification);
      builder.append(", score=");
      builder.append(score);
      builder.append(", voteCount=");
      builder.append(voteCount);
      builder.append(", runtimeMinutes=");
      builder.append(runtimeMinutes);
      builder.append(", seasons=");
      builder.append(seasons);
      builder.append(", providers=");
      builder.append(providers);
      builder.append(", reviews=");
      builder.append(reviews);
      builder.append(", collection=");
      builder.append(collection);
      builder.append(", info=");
      builder.append(info);
      builder.append(", imdbId=");
      builder.append(imdbId);
      builder.append(", viewSeasons=");
      builder.append(viewSeasons);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Folds each field into a running value multiplied by 31, in declaration order, as in ((meta*31
    * + tagline)*31 + ...). tagline, trailerKey, certification, score, runtimeMinutes, collection
    * and imdbId each add 0 when null.
    */
   public int hashCode() {
      // meta and viewSeasons are dereferenced without a null check, so hashCode needs both to be
      // non-null.
      int metaHash = this.meta.hashCode() * 31;
      int zero = 0;
      String tagline = this.tagline;
      // cast, related, seasons, providers, reviews and info are folded in through
      // HashUtils.addHashCode, and voteCount through HashUtils.addInt, instead of inline null
      // checks.
      int relatedHash = HashUtils.addHashCode(HashUtils.addHashCode((metaHash + (tagline == null ? 0 : tagline.hashCode())) * 31, 31, cast), 31, this.related);
      String trailerKey = this.trailerKey;
      int trailerHash = (relatedHash + (trailerKey == null ? 0 : trailerKey.hashCode())) * 31;
      String certification = this.certification;
      int certificationHash = (trailerHash + (certification == null ? 0 : certification.hashCode())) * 31;
      Double score = this.score;
      int scoreHash = (certificationHash + (score == null ? 0 : score.hashCode())) * 31;
      int voteHash = HashUtils.addInt(voteCount, scoreHash, 31);
      Integer runtimeMinutes = this.runtimeMinutes;
      int reviewsHash = HashUtils.addHashCode(HashUtils.addHashCode(HashUtils.addHashCode((voteHash + (runtimeMinutes == null ? 0 : runtimeMinutes.hashCode())) * 31, 31, seasons), 31, providers), 31, reviews);
      CollectionInfo collection = this.collection;
      int infoHash = HashUtils.addHashCode((reviewsHash + (collection == null ? 0 : collection.hashCode())) * 31, 31, info);
      String imdbId = this.imdbId;
      int imdbHash = (infoHash + (imdbId != null ? imdbId.hashCode() : zero)) * 31;
      return viewSeasons.hashCode() + imdbHash;
   }

   /**
    * The same reference matches at once. Otherwise the other object must be a MediaDetails and all
    * sixteen fields must match; they are compared in declaration order, and the check stops at the
    * first difference.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MediaDetails) {
            MediaDetails details = (MediaDetails)other;
            // voteCount is compared with == because it is a primitive; every other field goes
            // through Strings.equal.
            if (Strings.equal(meta, details.meta) && Strings.equal(tagline, details.tagline) && Strings.equal(cast, details.cast) && Strings.equal(related, details.related) && Strings.equal(trailerKey, details.trailerKey) && Strings.equal(certification, details.certification) && Strings.equal(score, details.score) && voteCount == details.voteCount && Strings.equal(runtimeMinutes, details.runtimeMinutes) && Strings.equal(seasons, details.seasons) && Strings.equal(providers, details.providers) && Strings.equal(reviews, details.reviews) && Strings.equal(collection, details.collection) && Strings.equal(info, details.info) && Strings.equal(imdbId, details.imdbId) && Strings.equal(viewSeasons, details.viewSeasons)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
