/*
 * bundle is read once, when the instance is built, right after UCrop.Options' own constructor has
 * run.
 */
package unnamed;

import android.os.Bundle;

import com.yalantis.ucrop.UCrop;

/** uCrop's {@link UCrop.Options} under a decompiled name; {@code bundle} is its option bundle. */
public final class CropOptions extends UCrop.Options {
    public final Bundle bundle = getOptionBundle();
}
