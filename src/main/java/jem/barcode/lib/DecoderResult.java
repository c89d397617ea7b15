package jem.barcode.lib;

/**
 * Holds the header and byte array it is given by reference; neither the constructor nor the
 * setters copy them, so later changes to either object show through this result.
 */
public class DecoderResult {
	private HeaderClass headerClass;
	private byte[] contents;
	
	public DecoderResult(HeaderClass headerClass, byte[] contents)
	{
		this.headerClass = headerClass;
		this.contents = contents;
	}

	/**
	 * Returns the headerClass of the decoded barcode. This may be {@code null} if no headerClass
	 * is available.
	 *
	 * @return header information, or null
	 */
	public HeaderClass getHeaderClass() {
		return headerClass;
	}

	public void setHeaderClass(HeaderClass headerClass) {
		this.headerClass = headerClass;
	}

	/**
	 * Returns the raw bytes encoded by the barcode, if applicable, otherwise {@code null}.
	 *
	 * @return raw bytes encoded by the barcode, if applicable, otherwise {@code null}
	 */
	public byte[] getContents() {
		// From decode this is the whole 10240-byte buffer handed to the decoder, not trimmed to
		// the decoded length.
		return contents;
	}

	public void setContents(byte[] contents) {
		this.contents = contents;
	}

	
}
