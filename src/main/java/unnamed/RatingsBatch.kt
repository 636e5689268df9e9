package unnamed

/** A batch ratings reply: IMDb scores by id, ids the server has no score for yet, and TMDB key -> IMDb id. */
class RatingsBatch(val existing: Map<String, Double>, val missing: List<String>, val keys: Map<String, String>)
