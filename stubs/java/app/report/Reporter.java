// Stand-in for the ads SDK's request-logging body writer interface (writes a request body into a JSON log entry).
package app.report;

import android.util.JsonWriter;
import java.io.IOException;

public interface Reporter {
    void writeBody(JsonWriter writer) throws IOException;
}
