package unnamed

/**
 * TeamRosterLambda's athlete order (kind 13): the higher average fantasy points per game
 * (Pane.averagePoints) first; athletes with no game log last. Only kind 13 has a caller.
 */
class RankingComparator(private val kind: Int) : Comparator<Pane> {
    override fun compare(a: Pane, b: Pane): Int = when (kind) {
        13 -> compareValues(b.averagePoints() ?: Double.NEGATIVE_INFINITY, a.averagePoints() ?: Double.NEGATIVE_INFINITY)
        else -> throw UnsupportedOperationException("RankingComparator kind $kind")
    }
}
