/* Stand-in name for foundation's LazyListItemProvider (internal), as a merged lambda's dead library variant (TextFieldActions, ids above 16) casts to it (and MultiModeLambda's kind 2 reads): its intervals and item scope; nothing builds one here. */
package x;

public class h {
    /** The item intervals (b.a) and the item scope (c) the dead variant reads. */
    public Intervals b;
    public Object c;

    public static class Intervals {
        public b2.a_2 a;
    }
}
