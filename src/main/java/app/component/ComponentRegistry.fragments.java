// Code merged into ComponentRegistry by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from ComponentRegistry.java; stays out of the build.
package app.component;

// ---- imports used only by the moved code ----
import app.core.GuildRequestHandler;
import app.core.TaskRunnable;
import H2.L0_2;
import H2.M0_2;
import H2.Q_2;
import H2.s_2;
import H2.x0_2;
import H2.x_2;
import I2.h;
import I2.i_2;
import N1.d_2;
import Q1.k;
import Q1.p_2;
import Q1.r_2;
import R1.e_2;
import android.content.Context;
import com.google.firebase.auth.FirebaseAuthRegistrar;
import h3.c_2;
import h3.o_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;
import p6.j;
import s.f_2;

// ---- from ComponentRegistry.java, line 50 ----
public final class ComponentRegistry implements i_2, S1.b_2, c_2 {

// ---- from ComponentRegistry.java, line 63 ----

    @Override
    public Object a_7() {
        // Each h provider is resolved on every call, so every call builds a new s_2.
        GuildRequestHandler handler = (GuildRequestHandler) this.primary;
        Context context = ((n1.a_2) handler.target).a;


        Object b = ((h) this.secondary).a_7();
        Object b2 = ((h) this.tertiary).a_7();
        Object b3 = ((h) this.quaternary).a_7();
        Object ref = ((h) this.quinary).a_7();


        return new s_2(context, (x_2) b, (L0_2) b2, (Q_2) b3, (x0_2) ref);
    }

    /**
     * Works only when quaternary holds an ArrayList. Otherwise the cast throws ClassCastException.
     */
    public void addFactory(f_2 value, Class cls_Event){
        ((ArrayList) this.quaternary).add(new j(value, cls_Event));
    }


    /**
     * Works only when secondary holds an ArrayList. Otherwise the cast throws ClassCastException.
     */
    public void addProvider(v.a_2 value, Class cls_Event){
        ((ArrayList) this.secondary).add(new j(value, cls_Event));
    }


    @Override
    public Object d(t3.c_2 t) {

        // Passes the slots as o_2 in slot order, primary through quinary.
        return FirebaseAuthRegistrar._lambda$getComponents$0((o_2)this.primary,(o_2)this.secondary,(o_2)this.tertiary,
                (o_2)this.quaternary,(o_2)this.quinary,t);
    }


// ---- from ComponentRegistry.java, line 153 ----

    @Override
    public Object get() {
        // tertiary is a C5.d_2; the other slots are o6.a_2. The argument order must match V1.b_2's
        // constructor.
        Executor executor = (Executor) ((o6.a_2) this.primary).get();
        e_2 registry = (e_2) ((o6.a_2) this.secondary).get();
        W1.d_2 scheduler = (W1.d_2) ((C5.d_2) this.tertiary).get();
        X1.d_2 store = (X1.d_2) ((o6.a_2) this.quaternary).get();
        Y1.c_2 guard = (Y1.c_2) ((o6.a_2) this.quinary).get();
        return new V1.b_2(executor, registry, scheduler, store, guard);
    }


    /**
     * 对数据编码后组装成事件，交给调度器异步上报。
     */
    public void scheduleUpload(final N1.a_2 eventDataModel, final N1.f_2 result) {

        // Uses the kind-3 layout from the five-argument constructor. Note that secondary, not
        // primary, holds the scheduling request.
        p_2 schedulingRequest = (Q1.i_2) this.secondary;
        String transportName = (String) this.primary;
        d_2 transformer = (d_2) this.quaternary;
        // transformer is checked before any event is built; a null one fails immediately.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        N1.b_2 encoding = (N1.b_2) this.tertiary;
        r_2 transport = (r_2) this.quinary;
        Q1.i_2 schedulingRequest2 = schedulingRequest.a(eventDataModel.b);
        M0_2 builder = new M0_2();

        builder.f = new HashMap<>();
        // Both clocks are read at build time, from transport.a and transport.b.
        builder.d = transport.a.getTime();
        builder.e = transport.b.getTime();
        // 设置 transportName
        builder.a = transportName;

        byte[] transportBytes = (byte[]) transformer.apply(eventDataModel.a);

        // 设置编码后的数据
        builder.c = new k(encoding, transportBytes);
        builder.b = null;
        Q1.h c = builder.c();
        V1.b_2 eventScheduler = (V1.b_2) transport.c;
        // The upload runs on the scheduler's executor. This method returns at once, and the
        // outcome reaches result.
        eventScheduler.b.execute(new TaskRunnable(eventScheduler, schedulingRequest2, result, c, 3));
    }


// ---- from ComponentRegistry.java, line 266 ----
    public ComponentRegistry(o.b_2 source) {
        this.kind = 6;
        this.primary = q6.p_2.q0((Collection) source.a);
        this.secondary = q6.p_2.q0((Collection) source.b);
        this.tertiary = q6.p_2.q0((Collection) source.c);
        this.quaternary = q6.p_2.q0((Collection) source.d);
        this.quinary = q6.p_2.q0((Collection) source.e);
    }

// ---- from ComponentRegistry.java, line 283 ----
    public ComponentRegistry(Q1.i_2 schedulingRequest, String transportName, N1.b_2 encoding, d_2 transformer, r_2 transport) {
        this.kind = 3;
        this.secondary = schedulingRequest;
        this.primary = transportName;
        this.tertiary = encoding;
        this.quaternary = transformer;
        this.quinary = transport;
    }

