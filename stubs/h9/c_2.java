/* Stand-in for firebase-encoders' FieldDescriptor (not on the class path): a(name) is FieldDescriptor.of. */
package h9;

/**
 * Equality is identity here, unlike FieldDescriptor, which compares by name and properties.
 */
public final class c_2 {
    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    public static c_2 a(String name) {
        return new c_2(name);
    }
}
