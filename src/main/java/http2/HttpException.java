/*
 * Checked base exception for HTTP errors, carrying only a detail message.
 */
package http2;

public class HttpException extends Exception
{
	private static final long serialVersionUID = -5437299376222011036L;

	public HttpException(String msg)
	{
		super(msg);
	}
}
