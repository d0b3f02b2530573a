/*
 * Decodes a ByteBuffer into a Bitmap for Glide by wrapping the buffer as an ImageDecoder source
 * and handing it to Glide's ImageDecoder-based bitmap decoder, which applies the requested width,
 * height and options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.ResourceDecoder;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public final Resource<Bitmap> decode(Object data, int width, int height, Options options) throws IOException {
        // The cast throws ClassCastException for anything other than a ByteBuffer.
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) data);
        return this.bitmapDecoder.decode(source, width, height, options);
    }

    @Override
    public final boolean handles(Object data, Options options) throws IOException {
        // Accepts every input, whatever its type or options.
        return true;
    }
}
