package unnamed;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class SourceParser {

    public static final SourceParser INSTANCE = new SourceParser();

    /**
     * Reads until the source is exhausted, then decodes the whole page once.
     * An already exhausted source yields null.
     */
    public static Document parseSource(ResponseBody response) {
        Buffer result = new Buffer();
        BufferedSource source = response.source();
        Document stamp = null;
        while (true) {
            try {
                if (source.exhausted()) {
                    break;
                }
                long read = source.read(result, Long.MAX_VALUE);
                if (read == -1) {
                    break;
                }
            } catch (Exception e) {
                // any read or decode failure yields no result
                return null;
            }
        }
        return result.size() == 0 ? stamp : Jsoup.parse(result.readUtf8());
    }

    private SourceParser() {
    }
}
