/*
 * Defines nine singleton NumericKind instances, KIND_B through KIND_J, each created once at class
 * load and carrying no state of its own.
 */
package valuetypes;

public final class NumericKind extends NumericBase {

    public static final NumericKind KIND_B = new NumericKind();
    public static final NumericKind KIND_C = new NumericKind();
    public static final NumericKind KIND_D = new NumericKind();
    public static final NumericKind KIND_E = new NumericKind();
    public static final NumericKind KIND_F = new NumericKind();
    public static final NumericKind KIND_G = new NumericKind();
    public static final NumericKind KIND_H = new NumericKind();
    public static final NumericKind KIND_I = new NumericKind();
    public static final NumericKind KIND_J = new NumericKind();
}
