/*
 * Carries the context that starts the download page and the type put on its intent; the Builder
 * holds the same two values and build copies them into a new request.
 */
package unnamed;

import android.content.Context;

/**
 * What the download page is opened from, and for which type.
 */
public class DownloadPageRequest {
    public Context context;
    public String type;

    public DownloadPageRequest(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public static class Builder {
        public Context context;
        public String type;

        public Builder(Context context, String type) {
            this.context = context;
            this.type = type;
        }

        public DownloadPageRequest build() {
            return new DownloadPageRequest(context, type);
        }
    }
}
