/*
 * Immutable description of a graphics layer's transform, shadow, clipping and compositing
 * settings, which it creates and refreshes as kf3 nodes. create builds a new node from the twenty
 * values and attaches a LayerBlock to it. update writes the same values into an existing node and
 * then passes that node and its stored LayerBlock to al1.d0. equals and hashCode read the twenty
 * values in the same order. Float fields are compared with Float.compare and packed longs through
 * their own helpers.
 */
package unnamed;

final class GraphicsLayerElement extends ModifierElement {
   public final float scaleX;
   public final float scaleY;
   public final float alpha;
   public final float translationX;
   public final float translationY;
   public final float shadowElevation;
   public final float rotationX;
   public final float rotationY;
   public final float rotationZ;
   public final float cameraDistance;
   /**
    * Packed origin value; compared, hashed and printed through TransformOrigins rather than as a
    * raw long.
    */
   public final long transformOrigin;
   public final BasicShape shape;
   public final boolean clip;
   public final RenderEffectNode renderEffect;
   public final long ambientShadowColor;
   public final long spotShadowColor;
   public final int compositingStrategy;
   public final int blendMode;
   public final bq colorFilter;
   public final sp1 outsets;

   public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, BasicShape shape, boolean clip, RenderEffectNode renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, bq colorFilter, sp1 outsets) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.alpha = alpha;
      this.translationX = translationX;
      this.translationY = translationY;
      this.shadowElevation = shadowElevation;
      this.rotationX = rotationX;
      this.rotationY = rotationY;
      this.rotationZ = rotationZ;
      this.cameraDistance = cameraDistance;
      this.transformOrigin = transformOrigin;
      this.shape = shape;
      this.clip = clip;
      this.renderEffect = renderEffect;
      this.ambientShadowColor = ambientShadowColor;
      this.spotShadowColor = spotShadowColor;
      this.compositingStrategy = compositingStrategy;
      this.blendMode = blendMode;
      this.colorFilter = colorFilter;
      this.outsets = outsets;
   }

   @Override
   public final ModifierNode create() {
      kf3 node = new kf3();
      node.y = this.scaleX;
      node.z = this.scaleY;
      node.A = this.alpha;
      node.B = this.translationX;
      node.C = this.translationY;
      node.D = this.shadowElevation;
      node.E = this.rotationX;
      node.F = this.rotationY;
      node.G = this.rotationZ;
      node.H = this.cameraDistance;
      node.I = this.transformOrigin;
      node.J = this.shape;
      node.K = this.clip;
      node.L = this.renderEffect;
      node.M = this.ambientShadowColor;
      node.N = this.spotShadowColor;
      node.O = this.compositingStrategy;
      node.P = this.blendMode;
      node.Q = this.colorFilter;
      node.R = this.outsets;
      // The LayerBlock is made only after every field is copied, and it holds this node. update
      // reuses this same block instead of making a new one, so each node keeps its block for its
      // whole life.
      node.S = new kf3.LayerBlock(node);
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GraphicsLayerElement)) {
         return false;
      } else {
         GraphicsLayerElement element = (GraphicsLayerElement) other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This agrees
         // with Float.hashCode, so elements that differ only in the sign of zero are unequal and
         // usually hash apart.
         if (Float.compare(this.scaleX, element.scaleX) != 0) {
            return false;
         } else if (Float.compare(this.scaleY, element.scaleY) != 0) {
            return false;
         } else if (Float.compare(this.alpha, element.alpha) != 0) {
            return false;
         } else if (Float.compare(this.translationX, element.translationX) != 0) {
            return false;
         } else if (Float.compare(this.translationY, element.translationY) != 0) {
            return false;
         } else if (Float.compare(this.shadowElevation, element.shadowElevation) != 0) {
            return false;
         } else if (Float.compare(this.rotationX, element.rotationX) != 0) {
            return false;
         } else if (Float.compare(this.rotationY, element.rotationY) != 0) {
            return false;
         } else if (Float.compare(this.rotationZ, element.rotationZ) != 0) {
            return false;
         } else if (Float.compare(this.cameraDistance, element.cameraDistance) != 0) {
            return false;
         } else if (!TransformOrigins.equal(this.transformOrigin, element.transformOrigin)) {
            return false;
         } else if (!hm1.q(this.shape, element.shape)) {
            return false;
         } else if (this.clip != element.clip) {
            return false;
         } else if (!hm1.q(this.renderEffect, element.renderEffect)) {
            return false;
         } else {
            // The shadow colors are packed longs, so they go to ColorComparisons.areEqual rather
            // than being compared by value here.
            long otherAmbient = element.ambientShadowColor;
            int colorFlag = PackedColor.FLAG_ZERO;
            if (!ColorComparisons.areEqual(this.ambientShadowColor, otherAmbient)) {
               return false;
            } else if (!ColorComparisons.areEqual(this.spotShadowColor, element.spotShadowColor)) {
               return false;
            } else if (this.compositingStrategy != element.compositingStrategy) {
               return false;
            } else if (this.blendMode != element.blendMode) {
               return false;
            } else if (!hm1.q(this.colorFilter, element.colorFilter)) {
               return false;
            } else {
               return hm1.q(this.outsets, element.outsets);
            }
         }
      }
   }

   @Override
   public final void update(ModifierNode node) {
      // The node must be the kf3 that create produced, or the cast throws ClassCastException. Its
      // fields are overwritten in place, so the node keeps its identity across updates.
      kf3 layer = (kf3) node;
      layer.y = this.scaleX;
      layer.z = this.scaleY;
      layer.A = this.alpha;
      layer.B = this.translationX;
      layer.C = this.translationY;
      layer.D = this.shadowElevation;
      layer.E = this.rotationX;
      layer.F = this.rotationY;
      layer.G = this.rotationZ;
      layer.H = this.cameraDistance;
      layer.I = this.transformOrigin;
      layer.J = this.shape;
      layer.K = this.clip;
      layer.L = this.renderEffect;
      layer.M = this.ambientShadowColor;
      layer.N = this.spotShadowColor;
      layer.O = this.compositingStrategy;
      layer.P = this.blendMode;
      layer.Q = this.colorFilter;
      layer.R = this.outsets;
      // All twenty fields are written before this call, so al1.d0 sees the new values together
      // with the block that create attached.
      al1.d0(layer, layer.S);
   }

   @Override
   public final int hashCode() {
      // Each field in turn is folded in with multiplier 31, in the order equals checks them. The
      // first term is Float.hashCode(scaleX) · 31, and each helper adds the next value.
      int hash = Float.hashCode(this.scaleX) * 31;
      hash = Utils.hashFloat(this.scaleY, hash, 31);
      hash = Utils.hashFloat(this.alpha, hash, 31);
      hash = Utils.hashFloat(this.translationX, hash, 31);
      hash = Utils.hashFloat(this.translationY, hash, 31);
      hash = Utils.hashFloat(this.shadowElevation, hash, 31);
      hash = Utils.hashFloat(this.rotationX, hash, 31);
      hash = Utils.hashFloat(this.rotationY, hash, 31);
      hash = Utils.hashFloat(this.rotationZ, hash, 31);
      hash = Utils.hashFloat(this.cameraDistance, hash, 31);
      int originFlag = TransformOrigins.INIT_TOKEN;
      hash = StringFormat.hashLong(hash, 31, this.transformOrigin);
      // The shape is dereferenced directly, so hashCode requires a non-null shape; the clip flag
      // is then folded in.
      hash = StringFormat.hashBoolean((this.shape.hashCode() + hash) * 31, 31, this.clip);
      RenderEffectNode renderEffect = this.renderEffect;
      // renderEffect may be null and then counts as 0, and colorFilter below follows the same
      // rule. outsets, by contrast, must be non-null at the last step.
      hash = (hash + (renderEffect == null ? 0 : renderEffect.hashCode())) * 31;
      int colorFlag = PackedColor.FLAG_ZERO;
      hash = StringFormat.hashLong(StringFormat.hashLong(hash, 31, this.ambientShadowColor), 31, this.spotShadowColor);
      hash = StringFormat.hashInt(this.compositingStrategy, hash, 31);
      hash = StringFormat.hashInt(this.blendMode, hash, 31);
      bq colorFilter = this.colorFilter;
      hash = (hash + (colorFilter != null ? colorFilter.hashCode() : 0)) * 31;
      // outsets is added last without another multiply by 31.
      return this.outsets.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Packed values and int codes are turned into readable text first, so the string shows
      // formatted origin, colors, strategy and blend mode instead of raw numbers.
      String origin = TransformOrigins.format(this.transformOrigin);
      String ambient = PackedColor.colorString(this.ambientShadowColor);
      String spot = PackedColor.colorString(this.spotShadowColor);
      String strategy = StringFormat.format(this.compositingStrategy, "CompositingStrategy(value=", ")");
      String blend = CollectionUtils.blendModeName(this.blendMode);
      StringBuilder builder = new StringBuilder("GraphicsLayerElement(scaleX=");
      builder.append(this.scaleX);
      builder.append(", scaleY=");
      builder.append(this.scaleY);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(", translationX=");
      builder.append(this.translationX);
      builder.append(", translationY=");
      builder.append(this.translationY);
      builder.append(", shadowElevation=");
      builder.append(this.shadowElevation);
      builder.append(", rotationX=");
      builder.append(this.rotationX);
      builder.append(", rotationY=");
      builder.append(this.rotationY);
      builder.append(", rotationZ=");
      builder.append(this.rotationZ);
      builder.append(", cameraDistance=");
      builder.append(this.cameraDistance);
      builder.append(", transformOrigin=");
      builder.append(origin);
      builder.append(", shape=");
      builder.append(this.shape);
      builder.append(", clip=");
      builder.append(this.clip);
      builder.append(", renderEffect=");
      builder.append(this.renderEffect);
      builder.append(", ambientShadowColor=");
      // The four strings passed to appendFour hold the next values and labels in order: ambient,
      // the spot label, spot, then the compositing label. The following call continues the same
      // way with strategy and blend.
      Utils.appendFour(builder, ambient, ", spotShadowColor=", spot, ", compositingStrategy=");
      Utils.appendFour(builder, strategy, ", blendMode=", blend, ", colorFilter=");
      builder.append(this.colorFilter);
      builder.append(", outsets=");
      builder.append(this.outsets);
      builder.append(')');
      return builder.toString();
   }
}
