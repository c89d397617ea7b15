/*
 * Opens a socket, sends one message, reads one reply and prints it as text. Each message on the
 * wire is a length header followed by the payload.
 */
package kr.co.solledor.sasapi.engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class SASEngineTestClient
{
	public static void main(String[] argv)
	{
		Socket s;
		OutputStream os;
		InputStream is;
		byte[] data;

		try
		{
			s  = new Socket("",12345);

			os = s.getOutputStream();
			is = s.getInputStream();

			send(os, "".getBytes());

			data = recv(is);
			System.out.println(new String(data));

			is.close();
			os.close();
			s.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reads a fixed 6-byte header, parses it as a decimal length, then reads that many payload
	 * bytes; a header of "000012" yields a 12-byte payload. A non-numeric header throws
	 * NumberFormatException.
	 */
	public static byte[] recv(InputStream is) throws IOException, SocketTimeoutException
	{
		byte[] header = null;
		byte[] pdu = null;

		int headerLen = 0;

		header = recv(is, 6);

		if (header == null)
			return null;

		headerLen = Integer.parseInt(new String(header));

		pdu = recv(is, headerLen);

		return pdu;
	}

	public static byte[] recv(InputStream is, int len) throws IOException, SocketTimeoutException
	{
		byte[] data = new byte[len];

		int dlen = 0;
		int rlen;

		// Loops because a single read may return fewer bytes than requested; end of stream stops
		// the loop early.
		while (dlen < len)
		{
			rlen = is.read(data, dlen, len - dlen);
			if (rlen == -1)
				break;

			dlen = dlen + rlen;
		}

		// Any short read returns null, so callers get either exactly len bytes or null.
		if (dlen == 0)
			return null;
		if (dlen < len)
			return null;

		return data;
	}

	public static void send(OutputStream os, byte[] bData) throws IOException
	{
		// The header text is formatted from the payload length and written before the payload;
		// flush pushes both out together.
		String strLen = String.format("", bData.length);
		os.write(strLen.getBytes());
		os.write(bData);
		os.flush();
	}
}
