/*
 * Combines data-access methods for security questions with a reader-style interface whose methods
 * mostly refuse to produce values. Index-taking reads forward to the matching index-free read, and
 * the structure-opening methods hand back this same object. The index-free reads for boolean,
 * char, float, double, enum and string end in throwUnsupported, while the short, long, int and
 * byte reads are left abstract for subclasses. replaceAll empties the table and then inserts the
 * new list.
 */
package app.cache.dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.SecurityQuestion;

import java.util.List;

public abstract class SecurityQuestionBaseDao implements BaseDao, np.c_2, np.a_2 {
    @Override
    public Object C(mp.f_2 descriptor, int index, lp.a_2 deserializer, Object previous) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        if (!deserializer.getDescriptor().f() && !i()) {
            return D();
        }
        return m(deserializer);
    }

    @Override
    public Object m(lp.a_2 deserializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.a(this);
    }

    @Override
    public int q(mp.f_2 descriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return -1;
    }

    @Override
    public String A(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return G();
    }

    @Override
    public Void D() {
        return null;
    }

    @Override
    public int E(mp.f_2 enumDescriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // throwUnsupported throws here, so the following throw null only lets the method compile
        // without a return value; a subclass that overrode throwUnsupported to return would
        // instead get a NullPointerException.
        throwUnsupported();
        throw null;
    }

    @Override
    public abstract short F();

    @Override
    public String G() {
        throwUnsupported();
        throw null;
    }

    @Override
    public short H(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return F();
    }

    @Override
    public float I() {
        throwUnsupported();
        throw null;
    }

    @Override
    public Object J(mp.f_2 descriptor, int index, lp.a_2 deserializer, Object previous) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The previous value is ignored, so this reads exactly as m does.
        return decodeSerializableValuePolymorphic(deserializer, previous);
    }

    @Override
    public int K(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return y();
    }

    @Override
    public double M() {
        throwUnsupported();
        throw null;
    }

    @Override
    public np.c_2 N(mp.f_2 inlineDescriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inlineDescriptor, "inlineDescriptor");
        return this;
    }

    public Object decodeSerializableValuePolymorphic(lp.a_2 deserializer, Object previous) {
        return m(deserializer);
    }

    public Object throwUnsupported() {
        // The message is built from the runtime class, so the error names the concrete subclass.
        throw new lp.d_2(ym.g0_2.a(getClass()) + " can\'t retrieve untyped values");
    }

    /**
     * The cast requires this object to be a SecurityQuestionDao, otherwise it throws
     * ClassCastException. No transaction is opened here, so if insertAll throws, the rows removed
     * by clearTable stay removed.
     */
    public void replaceAll(List<SecurityQuestion> list) {
        clearTable();
        ((SecurityQuestionDao) this).insertAll(list);
    }

    public abstract void clearTable();

    public abstract LiveData observeQuestions();

    public abstract Object fetch();

    @Override
    public np.a_2 a(mp.f_2 descriptor) {
        // Returns this object as the reader for nested structures, and c below closes them without
        // doing anything.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void c(mp.f_2 descriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public abstract long d();

    @Override
    public boolean e() {
        throwUnsupported();
        throw null;
    }

    @Override
    public char g(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return k();
    }

    @Override
    public float h(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return I();
    }

    @Override
    public boolean i() {
        // Returning true makes C always take the m branch.
        return true;
    }

    @Override
    public char k() {
        throwUnsupported();
        throw null;
    }

    @Override
    public long l(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return d();
    }

    @Override
    public boolean n(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return e();
    }

    @Override
    public boolean o() {
        return false;
    }

    @Override
    public byte r(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return z();
    }

    @Override
    public double v(mp.f_2 descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return M();
    }

    @Override
    public abstract int y();

    @Override
    public abstract byte z();
}
