// Stand-in for an R8 string-concatenation outline that the code reaches under
// androidx.datastore.preferences.protobuf.a_2: joins its arguments in order.
package androidx.datastore.preferences.protobuf;

public final class a_2 {
    private a_2() {}

    public static String j(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
