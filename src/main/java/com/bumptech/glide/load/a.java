/*
 * Works out an image's orientation or type by asking each ImageHeaderParser in list order and
 * returning the first answer that is not the unknown value (-1 or UNKNOWN). The stream methods
 * mark the stream once and reset it after every parser, and the buffer method rewinds after every
 * parser, so each parser reads from the same start. A null source or an empty parser list returns
 * the unknown value without reading anything.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class a {
    private a() {
    }

    public static int a(ArrayPool pool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        int c;
        if (inputStream == null) {
            return -1;
        }
        // Parsers rely on mark/reset, so a stream without mark support is first wrapped in a
        // pooled buffering stream, and every parser then reads through that wrapper.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // The read limit is 5242880 bytes (5 × 1024 × 1024); if a parser reads past it, reset may
        // not be able to return to the mark.
        inputStream.mark(5242880);
        for (ImageHeaderParser imageHeaderParser : list) {
            try {
                c = imageHeaderParser.getOrientation(inputStream, pool);
            } finally {
                // This runs in finally so the stream is back at the mark even when a parser
                // throws; the exception still propagates and no later parser is tried.
                inputStream.reset();
            }
            if (c != -1) {
                return c;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(ArrayPool pool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        ImageHeaderParser.ImageType b;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        for (ImageHeaderParser imageHeaderParser : list) {
            try {
                b = imageHeaderParser.getType(inputStream);
            } finally {
                inputStream.reset();
            }
            if (b != ImageHeaderParser.ImageType.UNKNOWN) {
                return b;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * This works like the stream methods but takes no pool, and it has no mark step because
     * rewinding the buffer after each parser restores the start.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType a;
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0; i < list.size(); i++) {
            try {
                a = list.get(i).getType(byteBuffer);
            } finally {
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (a != ImageHeaderParser.ImageType.UNKNOWN) {
                return a;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
