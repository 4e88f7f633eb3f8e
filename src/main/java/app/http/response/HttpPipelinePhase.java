/*
 * Defines eight named pipeline phases once, in the static initializer, and builds a PhasedPipeline
 * from one of two fixed phase orders chosen by kind. Every instance shares the same phase objects,
 * records its kind and reports development mode as on.
 */
package app.http.response;

import phases.NamedPhase;
import pipeline.PhasedPipeline;

public final class HttpPipelinePhase extends PhasedPipeline {
    public static final NamedPhase BEFORE;
    public static final NamedPhase STATE;
    public static final NamedPhase AFTER;
    public static final NamedPhase RECEIVE;
    public static final NamedPhase PARSE;
    public static final NamedPhase TRANSFORM;
    public static final NamedPhase RESPONSE_STATE;
    public static final NamedPhase RESPONSE_AFTER;
    public final int kind;
    public final boolean developmentMode;

    static {
        BEFORE = new NamedPhase("Before", 4, false);
        STATE = new NamedPhase("State", 4, false);
        AFTER = new NamedPhase("After", 4, false);
        RECEIVE = new NamedPhase("Receive", 4, false);
        PARSE = new NamedPhase("Parse", 4, false);
        TRANSFORM = new NamedPhase("Transform", 4, false);
        // RESPONSE_STATE and RESPONSE_AFTER carry the same labels as STATE and AFTER but are
        // separate instances, so the two orders never share a phase object.
        RESPONSE_STATE = new NamedPhase("State", 4, false);
        RESPONSE_AFTER = new NamedPhase("After", 4, false);
    }

    // kind 1 uses the Receive/Parse/Transform/State/After phases, any other kind Before/State/After
    public HttpPipelinePhase(int kind) {
        super(kind != 1 ? new NamedPhase[]{BEFORE, STATE, AFTER}
                : new NamedPhase[]{RECEIVE, PARSE, TRANSFORM, RESPONSE_STATE, RESPONSE_AFTER});
        this.kind = kind;
        // Every constructor call sets this to true, whatever the kind.
        developmentMode = true;
    }

    @Override
    public final boolean isDevelopmentMode() {
        return developmentMode;
    }
}
