/*
 * Curve parameters, built either from values or from a holder read by position: elements 0 and 1
 * are ints, 2 is the curve bytes and 3 is the base info. b writes them back in that same order, so
 * the holder constructor and b must stay aligned.
 */
package app.crypto.asn1;

import rg.A_2;
import rg.h0_2;
import rg.l0_2;
import rg.r_2;
import rg.u_2;
import rg.x_2;

public final class CurveParams
    extends r_2
{
    public final int fieldType;
    public final int fieldOrder;
    public final wh.a_2 curve;
    public final vg.a_2 baseInfo;
    public CurveParams(final int fieldType, final int fieldOrder, final wh.a_2 curve, final vg.a_2 baseInfo)
    {
        this.fieldType = fieldType;
        this.fieldOrder = fieldOrder;
        // curve is rebuilt from curve.a(), the same way the holder constructor builds it from
        // element 2.
        this.curve = new wh.a_2(curve.a());
        this.baseInfo = baseInfo;
    }
    public CurveParams(final A_2 holder)
    {
        this.fieldType = ((rg.o_2)holder.v(0)).v();
        this.fieldOrder = ((rg.o_2)holder.v(1)).v();
        this.curve = new wh.a_2(((u_2)holder.v(2)).a);
        this.baseInfo = vg.a_2.i(holder.v(3));
    }
    @Override
    public x_2 b()
    {
        final rg.f_2 d0 = new rg.f_2();
        d0.a(new rg.o_2(this.fieldType));
        d0.a(new rg.o_2(this.fieldOrder));
        d0.a(new h0_2(curve.a(), 0));
        d0.a(this.baseInfo);
        final l0_2 DEROctets = new l0_2(d0);
        return DEROctets;
    }
}
