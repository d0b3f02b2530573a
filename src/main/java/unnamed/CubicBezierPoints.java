/*
 * Holds the points of one cubic Bézier segment, two control points and an end vertex, as PointF
 * objects that callers fill in or pass in, and prints them with two decimals.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class CubicBezierPoints {

    public final PointF controlPoint1, controlPoint2, vertex;

    public CubicBezierPoints() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Stores the given objects themselves, so later changes to them show through this instance.
     */
    public CubicBezierPoints(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // Vertex comes first in the text, then the first and second control points.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y,
                controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y);
    }

}
