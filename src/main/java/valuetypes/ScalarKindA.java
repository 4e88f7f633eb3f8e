/*
 * Two singleton ScalarKind instances, KIND_B and KIND_C, with no state of their own.
 */
package valuetypes;

public final class ScalarKindA extends ScalarKind {

    public static final ScalarKindA KIND_B = new ScalarKindA();
    public static final ScalarKindA KIND_C = new ScalarKindA();
}
