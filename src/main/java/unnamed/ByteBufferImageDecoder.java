package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements DataDecoder {
    public final BitmapDecoder bitmapDecoder = new BitmapDecoder();

    @Override
    public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        // Data must be a ByteBuffer; any other type throws ClassCastException.
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) data);
        return this.bitmapDecoder.decode(source, width, height, options);
    }

    /**
     * Accepts every input regardless of its type or the options.
     */
    @Override
    public final boolean handles(Object data, DecodeOptions options) throws IOException {
        return true;
    }
}
