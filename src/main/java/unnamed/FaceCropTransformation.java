/*
 * Crops a bitmap to a square around the face that Android's FaceDetector finds with the widest eye
 * distance. When no face is found or detection throws, it crops around a centre or upper-middle
 * point instead. Results wider than 400 px are scaled down to 400x400.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.FaceDetector;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class FaceCropTransformation extends Transformation {
	public static final FaceCropTransformation INSTANCE = new FaceCropTransformation();

	@Override
	public final Bitmap transform(Bitmap source, long size) {
		int width = source.getWidth();
		int height = source.getHeight();
		Object fallback = null;
		Object detection;
		try {
			// Faces are searched on a copy scaled to 300 px width
			float scale = 300.0F / source.getWidth();
			int roundedWidth = d12.a0(source.getWidth() * scale);
			// FaceDetector needs an even width, so an odd result loses one pixel.
			int scaledWidth = roundedWidth - roundedWidth % 2;
			int scaledHeight = d12.a0(source.getHeight() * scale);
			// FaceDetector works on RGB_565 bitmaps, and the copy is recycled right after
			// findFaces.
			Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true).copy(Bitmap.Config.RGB_565, false);
			FaceDetector.Face[] faces = new FaceDetector.Face[3];
			int found = new FaceDetector(scaledWidth, scaledHeight, 3).findFaces(scaled, faces);
			scaled.recycle();
			ArrayList detected = tz.J0(ci.j0(found, faces));
			ArrayList confident = new ArrayList<>();
			int count = detected.size();
			int index = 0;
			while (index < count) {
				Object candidate = detected.get(index);
				index++;
				if (((FaceDetector.Face)candidate).confidence() >= 0.3F) {
					confident.add(candidate);
				}
			}
			// Keep the face with the widest eye distance
			Iterator iterator = confident.iterator();
			Object largest;
			if (!iterator.hasNext()) {
				largest = null;
			} else {
				largest = iterator.next();
				if (iterator.hasNext()) {
					float maxDistance = ((FaceDetector.Face)largest).eyesDistance();
					do {
						Object next = iterator.next();
						float distance = ((FaceDetector.Face)next).eyesDistance();
						// The strict comparison keeps the earlier face when eye distances are
						// equal.
						if (Float.compare(maxDistance, distance) < 0) {
							largest = next;
							maxDistance = distance;
						}
					} while (iterator.hasNext());
				}
			}
			FaceDetector.Face face = (FaceDetector.Face)largest;
			if (face != null) {
				PointF midPoint = new PointF();
				face.getMidPoint(midPoint);
				PointF center = new PointF(midPoint.x / scale, midPoint.y / scale);
				Float eyesDistance = face.eyesDistance() / scale;
				detection = new Pair(center, eyesDistance);
			} else {
				detection = null;
			}
		}
		catch (Throwable e) {
			detection = new FailureResult(e);
		}
		// fallback is null, so a detection failure is handled the same as finding no face.
		Pair pair = (Pair)(!(detection instanceof FailureResult) ? detection : fallback);
		int cropSize;
		float focusX;
		float focusY;
		if (pair != null) {
			PointF center = (PointF)pair.getFirst();
			// The crop side is 4.6 eye distances, bounded by a third of and all of the shorter
			// side; eyes 100 px apart in a 1200x900 source give 460, inside 300..900. The focus
			// moves down by 8% of that side.
			cropSize = ik1.g(d12.a0(((Number)pair.getSecond()).floatValue() * 4.6F), Math.min(width, height) / 3, Math.min(width, height));
			focusX = center.x;
			focusY = cropSize * 0.08F + center.y;
		} else {
			cropSize = Math.min(width, height);
			focusX = width / 2.0F;
			float fullHeight = height;
			// Without a face, portrait images focus at 40% of the height rather than the middle.
			focusY = height > width ? fullHeight * 0.4F : fullHeight / 2.0F;
		}
		float half = cropSize / 2.0F;
		// Origins are bounded to 0..width-cropSize and 0..height-cropSize, so the square stays
		// inside the source.
		Bitmap cropped = Bitmap.createBitmap(source, ik1.g(d12.a0(focusX - half), 0, width - cropSize),
				ik1.g(d12.a0(focusY - half), 0, height - cropSize), cropSize, cropSize);
		cropped.getClass();
		if (cropSize > 400) {
			cropped = Bitmap.createScaledBitmap(cropped, 400, 400, true);
			cropped.getClass();
		}
		return cropped;
	}
}
