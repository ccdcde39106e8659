/* Stand-in name for Kotlin's FunctionReferenceImpl as R8 left it: constructor (arity, flags, owner, receiver, name, signature); a is the bound receiver. */
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public abstract class a_2 extends FunctionReferenceImpl {
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
