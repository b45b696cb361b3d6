/*
 * An immutable 128-bit identifier made of two longs, with value equality, a hash folded from both
 * halves and text in the 8-4-4-4-12 hyphenated hex layout. Instances can be serialized.
 */
package app.util2;

import hex.BackgroundKt;

import codec.ByteStrings;

import java.io.Serializable;

public final class Uuid implements Serializable
{
	public static final Uuid NIL = new Uuid(0L, 0L);

	public final long mostSigBits;

	public final long leastSigBits;

	public Uuid(long mostSigBits, long leastSigBits)
	{
		this.mostSigBits = mostSigBits;
		this.leastSigBits = leastSigBits;
	}

	@Override public final boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if(obj instanceof Uuid other)
			return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits;
		return false;
	}

	/**
	 * XORs both halves, then folds the high 32 bits into the low. For example, leastSigBits
	 * 0x100000002 with mostSigBits 0 gives 2 ^ 1 = 3.
	 */
	@Override public final int hashCode()
	{
		long hilo = mostSigBits ^ leastSigBits;
		return ((int) hilo) ^ ((int) (hilo >> 32));
	}

	@Override public final String toString()
	{
		// Filled from the end, least significant bits first. Hyphens sit at 8, 13, 18 and 23, and
		// the hex runs at 0–7, 9–12, 14–17, 19–22 and 24–35.
		byte[] buffer = new byte[36];
		long x = leastSigBits;
		BackgroundKt.writeHexDigits(buffer, 24, x, 6);
		buffer[23] = '-';
		// Shifting by 48 moves the top 16 bits of leastSigBits into place for the four digits
		// before the last hyphen.
		BackgroundKt.writeHexDigits(buffer, 19, x >>> 48, 2);
		buffer[18] = '-';
		x = mostSigBits;
		BackgroundKt.writeHexDigits(buffer, 14, x, 2);
		buffer[13] = '-';
		BackgroundKt.writeHexDigits(buffer, 9, x >>> 16, 2);
		buffer[8] = '-';
		// The top 32 bits of mostSigBits become the leading eight digits.
		BackgroundKt.writeHexDigits(buffer, 0, x >>> 32, 4);
		return ByteStrings.toAsciiString(buffer);
	}
}
