/*
 * Interpolates each edge of a Rect linearly between start and end for property animations,
 * returning a new Rect on every call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator<Rect> {

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each scaled delta is truncated toward zero: left going 0 to 10 at fraction 0.55 gives 0
        // + (int) 5.5 = 5.
        return new Rect(
                startValue.left + (int) ((endValue.left - startValue.left) * fraction),
                startValue.top + (int) ((endValue.top - startValue.top) * fraction),
                startValue.right + (int) ((endValue.right - startValue.right) * fraction),
                startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction)
        );
    }

}
