/*
 * OkHttp request body that streams the content behind a Uri, opened through a ContentResolver,
 * straight into the request sink when OkHttp writes the body.
 */
package app.events;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okio.Okio;

public final class UriRequestBody extends RequestBody {
	public final MediaType contentType;
	public final ContentResolver resolver;
	public final Uri fileUri;

	public UriRequestBody(MediaType contentType, ContentResolver resolver, Uri uri) {
		Intrinsics.checkNotNullParameter(uri, "uri");

		this.contentType = contentType;
		this.resolver = resolver;
		this.fileUri = uri;
	}

	@Override
	public MediaType contentType() {
		return contentType;
	}

	// The length is not known in advance.
	@Override
	public long contentLength() {
		return -1;
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		Intrinsics.checkNotNullParameter(sink, "sink");

		// The stream is opened anew on each writeTo call, so every write reads the Uri from the
		// start.
		InputStream input = resolver.openInputStream(this.fileUri);

		// A null stream is reported as an IOException whose message names the Uri.
		if (input == null) {
			throw new IOException(
				new StringBuilder().append("Could not open ").append(fileUri).toString());
		}

		try {
			sink.writeAll(Okio.source(input));
		} catch (Throwable e) {
			// closeFinally closes the stream and attaches any close failure to e as suppressed, so
			// the original error is what propagates.
			CloseableKt.closeFinally(input, e);
			throw e;
		}
		CloseableKt.closeFinally(input, null);
	}
}
