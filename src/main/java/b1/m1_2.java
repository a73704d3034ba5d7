/*
 * Forwards each a_2 call to the a_2 held in c, adding the offset a to the index arguments of a, d,
 * f and h only while the depth b is zero. Calls to b and j move the depth down and up, and j
 * reports an unmatched up through p_2.a.
 */
package b1;

public final class m1_2 implements a_2 {

    public final Object c;

    public final int a;
    /**
     * Depth counter: b() raises it and j() lowers it, and index offsets apply only at depth zero.
     */
    public int b;

    public m1_2(a_2 c, int a) {
        this.c = c;
        this.a = a;
    }

    public m1_2(int a, int i) {
        this.c = null;
        this.a = a;
        // Depth starts from the low three bits of i, with 0 replaced by 8. For example, i = 13
        // gives 5 and i = 24 gives 8.
        int low = i & 7;
        this.b = low == 0 ? 8 : low;
    }

    @Override
    public void a(int i, Object obj) {
        ((a_2) this.c).a(i + (this.b == 0 ? this.a : 0), obj);
    }

    @Override
    public void b(Object obj) {
        // The depth rises before forwarding, so the offset stops applying until a matching j.
        this.b++;
        ((a_2) this.c).b(obj);
    }

    @Override
    public void c() {
        ((a_2) this.c).c();
    }

    @Override
    public void d(int i, Object obj) {
        ((a_2) this.c).d(i + (this.b == 0 ? this.a : 0), obj);
    }

    @Override
    public void f(int i, int i2, int i3) {
        // Both positions shift by the same offset, and the third argument passes through
        // unchanged.
        int offset = this.b == 0 ? this.a : 0;
        ((a_2) this.c).f(i + offset, i2 + offset, i3);
    }

    @Override
    public Object g() {
        return ((a_2) this.c).g();
    }

    @Override
    public void h(int i, int i2) {
        ((a_2) this.c).h(i + (this.b == 0 ? this.a : 0), i2);
    }

    @Override
    public void i(Object obj, p9.e_2 block) {
        ((a_2) this.c).i(obj, block);
    }

    @Override
    public void j() {
        // An up call at depth zero or below is reported through p_2.a before the decrement.
        if (this.b <= 0) {
            p_2.a("OffsetApplier up called with no corresponding down");
        }
        this.b--;
        ((a_2) this.c).j();
    }

    public m1_2() {
        // Stores a 256-slot m1_2 array in c and starts a and b at zero.
        this.c = new m1_2[256];
        this.a = 0;
        this.b = 0;
    }
}
