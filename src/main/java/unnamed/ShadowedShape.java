/*
 * Draw modifier that draws its shape's outline with a paint whose own color has zero alpha but
 * whose shadow layer uses the full shadow color, so only the shadow shows, then draws the content
 * over it. The paint holder and shape drawer are made lazily on first draw; shadowPaint is set
 * only then, so updateShadowPaint needs a prior draw.
 */
package unnamed;

import android.graphics.Paint;

public final class ShadowedShape extends ModifierNode implements DrawListener {
   public long shadowColor;
   public float shadowRadius;
   public BasicShape shape;
   public ShapeDrawer shapeDrawer;
   public PaintHolder drawStyle;
   public Paint shadowPaint;

   @Override
   public void onDraw(oq1 scope) {
      DrawContext draw = scope.drawContext;
      ShapeCanvas canvas = new ShapeCanvas(draw.getCanvas());

      // Creating the holder also points shadowPaint at its paint, so later updateShadowPaint calls
      // change the paint used here.
      if (this.drawStyle == null) {
         this.drawStyle = Paints.create();
         this.shadowPaint = this.drawStyle.paint;
         this.updateShadowPaint();
      }

      // The drawer is built once; each draw still passes the current size and direction to
      // outline.
      ShapeDrawer drawer = this.shapeDrawer;
      if (drawer == null) {
         this.shapeDrawer = new ShapeDrawer(this.shape, draw.getSize(), scope.getLayoutDirection(), scope);
         drawer = this.shapeDrawer;
      }

      ShapeOutline result = drawer.outline(this.shape, draw.getSize(),
                                    scope.getLayoutDirection(), scope);

      if (result instanceof RectOutline) {
         FloatRect rect = ((RectOutline) result).rect;
         PaintHolder style = this.drawStyle;
         style.getClass();
         canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, style);
      } else if (result instanceof RoundedOutline) {
         // Radius and size are packed longs holding two floats: high 32 bits for x or width, low
         // 32 bits for y or height.
         long radius = ((RoundedOutline) result).roundRect.cornerRadius;
         float rx = Float.intBitsToFloat((int) (radius >> 32));
         float ry = Float.intBitsToFloat((int) (radius & 4294967295L));

         long size = draw.getSize();
         float w = Float.intBitsToFloat((int) (size >> 32));
         float h = Float.intBitsToFloat((int) (size & 4294967295L));

         PaintHolder style = this.drawStyle;
         style.getClass();
         canvas.drawRoundRect(0.0F, 0.0F, w, h, rx, ry, style);
      } else if (result instanceof PathOutline) {
         OutlinePath path = ((PathOutline) result).path;
         PaintHolder style = this.drawStyle;
         style.getClass();
         canvas.drawPath(path, style);
      } else {
         // Other outline kinds go to Exhaustive.fail and return before drawing content.
         Exhaustive.fail();
         return;
      }

      scope.drawContent();
   }

   public void updateShadowPaint() {
      int shadowWithZeroAlpha = BoxKt.toArgb(PackedColor.withAlpha(0.0F, this.shadowColor));
      int shadowFullAlpha = BoxKt.toArgb(this.shadowColor);

      Paint paint;
      paint = this.shadowPaint;
      paint.getClass();
      paint.setColor(shadowWithZeroAlpha);

      paint = this.shadowPaint;
      paint.getClass();
      paint.setShadowLayer(this.shadowRadius, 0.0F, 0.0F, shadowFullAlpha);
   }
}
