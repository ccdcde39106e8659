/* Stand-in for Kotlin's Ref.IntRef under an obfuscated name: field a is the element. */
package kotlin.jvm.internal;

public final class v_2 {
    public int a;
}
