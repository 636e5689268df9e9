package unnamed

// Applies the offset (0, speed) through the node's offset action and returns the y component of the result.
suspend fun progressLambda(owner: Owner, speed: Float): Float {
  val fn = requireNotNull(owner.element.node.config.getOrNull(ActionKeys.scrollBy)) as suspend (FloatVector) -> FloatVector
  owner.element.node.require(PropertyKeys.scrollAxis)
  // The x value 0 goes in the high 32 bits and speed in the low 32 bits.
  val encoded = (0.0f.toRawBits().toLong() shl 32) or (speed.toRawBits().toLong() and 0xffffffffL)
  val result = fn(FloatVector(encoded))
  // The low 32 bits hold y.
  return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
}
