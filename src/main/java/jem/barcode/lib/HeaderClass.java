/*
 * Plain header record that barcodeReader.decode creates fresh for each call, passes to
 * cMABarcode.decoder, and wraps in a DecoderResult when decoding returns 0. Every field starts at
 * zero and is public, so it can be read or written directly as well as through the paired getters
 * and setters, which do no checking.
 */
package jem.barcode.lib;

public class HeaderClass {
	public int verMajor 	= 0; ///< major version
	public int verMinor 	= 0; ///< minor version
	/**
	 * decode prints this and barCount only when they are nonzero, so a zero value produces no
	 * trace line.
	 */
	public int barNum 		= 0; ///< barcode index
	public int barCount 	= 0; ///< barcode sum
	public int eccPortion 	= 0; ///< ecc portion
	/**
	 * Nothing shown checks this against the contents array, which decode always allocates at 10240
	 * bytes.
	 */
	public int dataSize 	= 0; ///< whole data size
	public int dataType 	= 0; ///< whole data type
	public int companyCode 	= 0;
	public int extraFlag1 	= 0; ///< extra type1
	public int extraFlag2 	= 0; ///< extra type2
	
	public int getVerMajor() {
		return verMajor;
	}
	
	public void setVerMajor(int verMajor) {
		this.verMajor = verMajor;
	}
	
	public int getVerMinor() {
		return verMinor;
	}
	public void setVerMinor(int verMinor) {
		this.verMinor = verMinor;
	}
	public int getBarNum() {
		return barNum;
	}
	public void setBarNum(int barNum) {
		this.barNum = barNum;
	}
	public int getBarCount() {
		return barCount;
	}
	public void setBarCount(int barCount) {
		this.barCount = barCount;
	}
	public int getEccPortion() {
		return eccPortion;
	}
	public void setEccPortion(int eccPortion) {
		this.eccPortion = eccPortion;
	}
	public int getDataSize() {
		return dataSize;
	}
	public void setDataSize(int dataSize) {
		this.dataSize = dataSize;
	}
	public int getDataType() {
		return dataType;
	}
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
	public int getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(int companyCode) {
		this.companyCode = companyCode;
	}
	public int getExtraFlag1() {
		return extraFlag1;
	}
	public void setExtraFlag1(int extraFlag1) {
		this.extraFlag1 = extraFlag1;
	}
	public int getExtraFlag2() {
		return extraFlag2;
	}
	public void setExtraFlag2(int extraFlag2) {
		this.extraFlag2 = extraFlag2;
	}
	
}
