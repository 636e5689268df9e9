package unnamed

/** The Modifier type under the name PlayerUtils.kt declares: the Java half's modifier, [Transform]. */
typealias UiModifier = Transform
