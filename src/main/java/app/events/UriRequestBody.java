package app.events;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import bytes.ByteSink;
import checks.Checks;
import closing.Closeables;
import http.HttpBody;
import http.MimeType;
import streams.StreamSources;

public final class UriRequestBody extends HttpBody {
	public final MimeType contentType;
	public final ContentResolver resolver;
	public final Uri fileUri;

	/**
	 * Only uri is null-checked; contentType and resolver are stored as given.
	 */
	public UriRequestBody(MimeType contentType, ContentResolver resolver, Uri uri) {
		Checks.checkNotNullParameter(uri, "uri");

		this.contentType = contentType;
		this.resolver = resolver;
		this.fileUri = uri;
	}

	@Override
	public MimeType contentType() {
		return contentType;
	}

	// The length is not known in advance.
	@Override
	public long contentLength() {
		return -1;
	}

	@Override
	public void writeTo(ByteSink sink) throws IOException {
		Checks.checkNotNullParameter(sink, "sink");

		// Opens a fresh stream on every call, so each write reads the uri from the start.
		InputStream input = resolver.openInputStream(this.fileUri);

		// openInputStream can return null; this becomes an IOException that names the uri.
		if (input == null) {
			throw new IOException(
				new StringBuilder().append("Could not open ").append(fileUri).toString());
		}

		// The stream is closed on both paths; on failure it is closed with the throwable, which is
		// then rethrown.
		try {
			sink.writeAll(StreamSources.fromInputStream(input));
		} catch (Throwable e) {
			Closeables.closeFinally(input, e);
			throw e;
		}
		Closeables.closeFinally(input, null);
	}
}
