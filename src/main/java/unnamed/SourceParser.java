package unnamed;

public final class SourceParser {

    public static final SourceParser INSTANCE = new SourceParser();

    /**
     * Reads until the source is exhausted, decoding after each read, and returns the last decode.
     * An already exhausted source yields null.
     */
    public static DecodedSource parseSource(ResponseContent response) {
        DataBuffer result = new DataBuffer();
        BufferedInput source = response.source();
        DecodedSource stamp = null;
        while (true) {
            try {
                if (source.exhausted()) {
                    break;
                }
                long read = source.read(result, Long.MAX_VALUE);
                stamp = SourceDecoder.decode(result.readUtf8());
                if (read == -1) {
                    break;
                }
            } catch (Exception e) {
                // any read or decode failure yields no result
                return null;
            }
        }
        return stamp;
    }

    private SourceParser() {
    }
}
