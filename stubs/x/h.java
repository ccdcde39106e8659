/* Stand-in name for foundation's LazyListItemProvider (internal), as a merged lambda's dead library variant (TextFieldActions, ids above 16) casts to it: a type only. */
package x;

public interface h {
}
