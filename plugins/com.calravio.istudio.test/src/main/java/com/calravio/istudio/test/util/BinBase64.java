package com.calravio.istudio.test.util;

import java.util.Base64;

/**
 * Base64 decoding of the chunks of a BLOB message body.
 */
public class BinBase64
{
	/**
	 * Decodes one base64 chunk into a_dest from a_offset on and returns the number of bytes written.
	 */
	public static int byteArrayFromBase64String(String a_base64, byte[] a_dest, int a_offset)
	{
		byte[] bytes = Base64.getMimeDecoder().decode(a_base64);
		System.arraycopy(bytes, 0, a_dest, a_offset, bytes.length);
		return bytes.length;
	}
}
