package unnamed

// PlayerUtils.kt's names for the vector path commands (Compose's PathNode family, the Java classes
// that TypedHolder's path parser builds).
typealias PathCommand = PathNode
typealias CloseCmd = CloseNode
typealias MoveCmd = MoveToNode
typealias RelMoveCmd = RelativeMoveToNode
typealias LineCmd = LineToNode
typealias RelLineCmd = RelativeLineToNode
typealias HLineCmd = HorizontalToNode
typealias RelHLineCmd = RelativeHorizontalToNode
typealias VLineCmd = VerticalToNode
typealias RelVLineCmd = RelativeVerticalToNode
typealias CubicCmd = CurveToNode
typealias RelCubicCmd = RelativeCurveToNode
typealias SmoothCubicCmd = ReflectiveCurveToNode
typealias RelSmoothCubicCmd = RelativeReflectiveCurveToNode
typealias QuadCmd = QuadToNode
typealias RelQuadCmd = RelativeQuadToNode
typealias SmoothQuadCmd = ReflectiveQuadToNode
typealias RelSmoothQuadCmd = RelativeReflectiveQuadToNode
typealias ArcCmd = ArcToNode
typealias RelArcCmd = RelativeArcToNode
