/*
 * Converts finite field parameters between wh objects and little-endian byte arrays. The full
 * constructor encodes the polynomial int, theta's values and a permutation. b adds the fields in a
 * fixed order and wraps them in an l0_2. decodeField reads encodedPolynomial back into a wh.b_2
 * and rejects it unless every gcd round ends at 1.
 */
package app.crypto.asn1;

import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.x_2;

public final class FiniteFieldParams extends r_2
{
    public int fieldSize;
    public int degree;
    public byte[] encodedPolynomial;
    public byte[] encodedTerms;
    public byte[] encodedBits;
    public vg.a_2 curveInfo;
    public FiniteFieldParams(final int size, final int degree, final wh.b_2 bits, final wh.e_2 theta, final wh.d_2 ds, final vg.a_2 curveInfo)
    {
        int index = 0;
        this.fieldSize = size;
        this.degree = degree;
        final int fieldPolynomial = bits.b;
        // Low byte first: 0x0000011B becomes {0x1B, 0x01, 0x00, 0x00}, and decodeField reassembles
        // the bytes in the same order.
        final byte[] polynomialBytes = new byte[4];
        polynomialBytes[0] = (byte) fieldPolynomial;
        polynomialBytes[1] = (byte) (fieldPolynomial >>> 8);
        polynomialBytes[2] = (byte) (fieldPolynomial >>> 16);
        polynomialBytes[3] = (byte) (fieldPolynomial >>> 24);
        encodedPolynomial = polynomialBytes;
        // each coefficient takes as many little-endian bytes as the field degree needs
        int bitCount = 8;
        int length = 1;
        // Grows by 8 bits and one byte until bitCount covers theta.a.a: 8 gives 1 byte, 9 gives 2
        // and 17 gives 3.
        for (; theta.a.a > bitCount; bitCount += 8)
        {
            length++;
        }
        final byte[] encodedBits = new byte[theta.c.length * length];
        int offset = 0;
        for (int coefficient = 0; coefficient < theta.c.length; coefficient++)
        {
            int shift = 0;
            // Writes bitCount/8 bytes per value, low byte first, so offset ends exactly at
            // theta.c.length * length; bits above bitCount are dropped.
            while (shift < bitCount)
            {
                encodedBits[offset] = (byte) (theta.c[coefficient] >>> shift);
                shift += 8;
                offset++;
            }
        }
        this.encodedBits = encodedBits;
        final int[] permutation = ds.a;
        final int permutationLength = permutation.length;
        int maxValue = permutationLength - 1;
        final int fieldConstant = wh.c_2.a;
        // bytes needed for the largest permutation entry
        int width;
        // With one entry (maxValue 0) the width is 1 byte. With no entries, maxValue -1 is negated
        // to 1, which also gives 1 byte. With 300 entries, maxValue 299 needs 2 bytes.
        if (maxValue == 0)
        {
            width = 1;
        }
        else
        {
            if (maxValue < 0)
            {
                maxValue = -maxValue;
            }
            width = 0;
            for (; maxValue > 0; maxValue >>>= 8)
            {
                width++;
            }
        }
        // The first four bytes go to p3.b_2.c, which is given the entry count and offset 0;
        // entries start at index 4, width bytes each.
        final byte[] terms = new byte[permutationLength * width + 4];
        p3.b_2.c(terms, permutationLength, 0);
        for (; index < permutationLength; index++)
        {
            final int value = permutation[index];
            final int start = index * width + 4;
            // Byte start+k receives bits 8k and up, so entries are also little-endian: width 2 and
            // value 0x0102 store 0x02, then 0x01.
            for (int byteIndex = width - 1; byteIndex >= 0; byteIndex--)
            {
                terms[start + byteIndex] = (byte) (value >>> byteIndex * 8);
            }
        }
        this.encodedTerms = terms;
        this.curveInfo = curveInfo;
    }
    /**
     * Leaves every field unset; the caller fills them before calling b or decodeField.
     */
    public FiniteFieldParams()
    {
    }
    @Override
    public x_2 b()
    {
        // The order of the a calls fixes the element order: two ints, the polynomial bytes, the
        // coefficient bytes, the permutation bytes, then curveInfo.
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new rg.o_2(fieldSize));
        d0.a(new rg.o_2(degree));
        d0.a(new h0_2(this.encodedPolynomial, 0));
        d0.a(new h0_2(this.encodedBits, 0));
        d0.a(new h0_2(this.encodedTerms, 0));
        d0.a(curveInfo);
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
    public wh.b_2 decodeField()
    {
        final wh.b_2 field = new wh.b_2();
        int step = 0;
        field.a = 0;
        final byte[] polynomialBytes = this.encodedPolynomial;
        // Only exactly four bytes are accepted, matching what the constructor writes; a zero
        // polynomial is rejected further down.
        if (polynomialBytes.length != 4)
        {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        final int polynomial = polynomialBytes[0] & 0xff | (polynomialBytes[1] & 0xff) << 8
                | (polynomialBytes[2] & 0xff) << 16 | (polynomialBytes[3] & 0xff) << 24;
        int power = 2;
        field.b = polynomial;
        if (polynomial != 0)
        {
            // the polynomial must be irreducible
            final int half = zh.a_2.a(polynomial) >>> 1;
            // Each round updates power through zh.a_2.b with the polynomial, then runs a
            // Euclid-style loop on power ^ 2 and the polynomial; any round whose final gcd is not
            // 1 throws.
            for (; step < half; step++)
            {
                power = zh.a_2.b(power, power, polynomial);
                int gcd = power ^ 2;
                int divisor = polynomial;
                while (divisor != 0)
                {
                    final int remainder = zh.a_2.e(gcd, divisor);
                    gcd = divisor;
                    divisor = remainder;
                }
                if (gcd != 1)
                {
                    throw new IllegalArgumentException("byte array is not an encoded finite field");
                }
            }
            // field.a is set only after every round passes; until then it stays 0.
            field.a = zh.a_2.a(field.b);
            return field;
        }
        throw new IllegalArgumentException("byte array is not an encoded finite field");
    }
}
