/*
 * A ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * references. init reads two layout flags that switch those features on, and onAttachedToWindow
 * applies them once the helper sits inside a ConstraintLayout. The setElevation and setVisibility
 * overrides re-run the library's applyLayoutFeatures whenever either property changes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LinkedViewHelper extends ConstraintHelper {
    public boolean applyVisibility;
    public boolean applyElevation;

    protected LinkedViewHelper() {
        super(null);
    }

    @Override
    public final void init(AttributeSet attrs) {
        // When attrs is null no flag is set, so neither feature is applied on attach.
        super.init(attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            int n = typedArray.getIndexCount();
            for (int i = 0; i < n; ++i) {
                int attr = typedArray.getIndex(i);
                // Index 6 requests applying visibility, index 22 applying elevation to referenced views
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            // The TypedArray is recycled after the loop so it goes back to the system pool.
            typedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing happens unless a flag was set and the parent is a ConstraintLayout. Referenced
        // views are looked up by the ids in mIds, and ids with no matching child are skipped.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout)parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i=0; i<mCount; ++i) {
                    View view = container.getViewById(mIds[i]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (applyElevation && elevation > 0) {
                            // The elevation is added to each view's current translationZ. A helper
                            // elevation of 4 lifts a view at translationZ 2 to 6, and a second
                            // attach adds another 4.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout)parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout)parent);
        }
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        applyLayoutFeatures(container);
    }
}
