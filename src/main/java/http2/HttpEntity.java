/*
 * Message body contract: content as a stream with its length, type and encoding, flags for
 * repeatable, chunked and streaming content, and ways to write it out or consume it.
 */
package http2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface HttpEntity {
	InputStream getContent() throws IOException;

	long getContentLength();

	HeaderElement getContentType();

	HeaderElement getContentEncoding();

	boolean isRepeatable();

	boolean isChunked();

	boolean isStreaming();

	void writeTo(OutputStream outputStream) throws IOException;

	void consumeContent() throws IOException;
}
